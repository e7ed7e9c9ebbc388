ALTER TABLE model ADD COLUMN size INT;
INSERT INTO model_event (event) VALUES ('add size');
