# recovery.conf written by Ocean for a standby server.
standby_mode = 'on'
primary_conninfo = 'host=${address} port=${port} user=${userName}'
trigger_file = '${triggerFile}'
