INSERT INTO model_event (event) VALUES ('before bootstrap');
