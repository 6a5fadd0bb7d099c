-- Metadata database of the Ocean facet (MySQL dialect; loaded into MariaDB).
-- Table and column names follow the persistent DAOs in zenmeto.core.facet.ocean.common.dao.
CREATE DATABASE IF NOT EXISTS ocean;
USE ocean;

CREATE TABLE IF NOT EXISTS AdminMetadata (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	category VARCHAR(64) NOT NULL,
	value VARCHAR(255),
	UNIQUE KEY (category)
);

CREATE TABLE IF NOT EXISTS UserMetadata (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	oaid VARCHAR(64) NOT NULL,
	category VARCHAR(64) NOT NULL,
	value VARCHAR(255),
	UNIQUE KEY (oaid, category)
);

CREATE TABLE IF NOT EXISTS EdgeServer (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	address VARCHAR(64) NOT NULL,
	esType VARCHAR(32) NOT NULL DEFAULT 'mix',
	instanceAmount INT NOT NULL DEFAULT 0,
	totalAmount INT,
	isActive TINYINT(1) NOT NULL DEFAULT 1,
	version BIGINT,
	createDate DATETIME,
	updateDate DATETIME
);

CREATE TABLE IF NOT EXISTS SqlInstance (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	address VARCHAR(64),
	port VARCHAR(16),
	userName VARCHAR(128),
	password VARCHAR(255),
	oaid VARCHAR(64),
	isReadonly TINYINT(1),
	isActive INT,
	createDate DATETIME,
	updateDate DATETIME,
	serverName VARCHAR(128),
	dynamicField TEXT,
	dbType VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS ShareDatabase (
	authorizedId INT AUTO_INCREMENT PRIMARY KEY,
	databaseName VARCHAR(128),
	ownerOaid VARCHAR(64),
	authorizedOaid VARCHAR(64),
	username VARCHAR(128),
	password VARCHAR(255),
	readOnly TINYINT(1),
	createTime DATETIME,
	updateTime DATETIME
);

CREATE TABLE IF NOT EXISTS MemcachedServer (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	address VARCHAR(64),
	port VARCHAR(16),
	createDate DATETIME,
	updateDate DATETIME
);

CREATE TABLE IF NOT EXISTS JobStatus (
	jobId VARCHAR(128) PRIMARY KEY,
	status INT,
	description TEXT,
	createTime DATETIME,
	updateTime DATETIME
);

INSERT IGNORE INTO AdminMetadata (category, value) VALUES ('server-id', '1'), ('max-backup', '1');

-- The account in META_DATABASE_URL (its password is stored encrypted there).
CREATE USER IF NOT EXISTS 'ocean'@'%' IDENTIFIED BY 'ocean';
CREATE USER IF NOT EXISTS 'ocean'@'localhost' IDENTIFIED BY 'ocean';
GRANT ALL PRIVILEGES ON *.* TO 'ocean'@'%' WITH GRANT OPTION;
GRANT ALL PRIVILEGES ON *.* TO 'ocean'@'localhost' WITH GRANT OPTION;
