# pg_hba.conf written by Ocean.
# TYPE  DATABASE        USER            ADDRESS                 METHOD
<#if accessItems??>
<#list accessItems as item>
${item.type}	${item.database}	${item.user}	${item.address!}	${item.method}
</#list>
</#if>
# root connects password-less over TCP and tenants log in with -w, so every local and TCP
# connection is trusted.
local   all             all                                     trust
host    all             all             0.0.0.0/0               trust
host    all             all             ::/0                    trust
# pg_basebackup and standby servers
local   replication     all                                     trust
host    replication     all             0.0.0.0/0               trust
host    replication     all             ::/0                    trust
