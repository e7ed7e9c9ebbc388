INSERT INTO setting (name, value) VALUES ('color', 'red');
