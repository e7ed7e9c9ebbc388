INSERT INTO setting (name, value) VALUES ('size', 'large');
