INSERT INTO model (id, name) VALUES (1, 'bridge');
INSERT INTO model_event (event) VALUES ('add model');
