INSERT INTO model_event (event) VALUES ('seed');
