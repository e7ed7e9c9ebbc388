DELETE FROM model;
INSERT INTO model_event (event) VALUES ('manual');
