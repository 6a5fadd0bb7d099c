# postgresql.conf written by Ocean; it replaces the one initdb made.

# Connections
listen_addresses = '*'
port = ${port}
max_connections = 100
# The server runs as user clouder, who cannot write the default socket directory.
unix_socket_directories = '/tmp'

# Memory
shared_buffers = 32MB
dynamic_shared_memory_type = posix

# Replication (pg_basebackup and standby servers)
wal_level = replica
max_wal_senders = 5
hot_standby = on

# Logging
logging_collector = on
log_directory = ${logDirectory}
log_filename = 'postgresql-%Y-%m-%d_%H%M%S.log'

# Locale
datestyle = 'iso, mdy'
default_text_search_config = 'pg_catalog.english'
