CREATE TABLE setting (
  name VARCHAR(64) PRIMARY KEY,
  value VARCHAR(64)
);
