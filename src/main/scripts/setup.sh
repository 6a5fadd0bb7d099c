#!/bin/bash
# Lays out the work folder that the settings in src/main/conf point at, from Debian's MariaDB and
# PostgreSQL programs: the settings files, the MySQL install layout the code expects
# (MY_SQL_HOME/bin, MY_SQL_HOME/scripts/mysql_install_db), data, config, lock and xnode folders.
# Run it as the user that runs the facet (the database servers refuse root). Usage: setup.sh [home]
set -e
top=$(cd "$(dirname "$0")/../../.." && pwd)
home=${1:-/home/clouder/vs}
mysql=$home/ocean/mysql
mkdir -p "$home/conf" "$home/ocean/locks" "$home/ocean/mysql-data" "$home/ocean/mysql-conf" "$home/ocean/pgsql" \
	"$home/xnode" "$mysql/bin" "$mysql/scripts" /home/clouder/tmp
cp "$top"/src/main/conf/*.xml "$home/conf/"
for b in mysqld:/usr/sbin/mariadbd mysql:/usr/bin/mariadb mysqladmin:/usr/bin/mariadb-admin \
	mysqldump:/usr/bin/mariadb-dump my_print_defaults:/usr/bin/my_print_defaults resolveip:/usr/bin/resolveip; do
	ln -sfn "${b#*:}" "$mysql/bin/${b%%:*}"
done
for d in sbin share lib; do ln -sfn "/usr/$d" "$mysql/$d"; done
# MariaDB's install gives root only a unix-socket login; the code logs in as root over TCP, so ask
# for a password login as the old mysql_install_db gave.
cat > "$mysql/scripts/mysql_install_db" <<'SH'
#!/bin/sh
exec /usr/bin/mariadb-install-db "$@" --auth-root-authentication-method=normal
SH
chmod +x "$mysql/scripts/mysql_install_db"
# Oracle and SQL Server cannot run here: the ORACLE_HOME_BIN setting gets the stand-ins of sqlplus, exp and
# imp, and the SQL Server servant finds the stand-in of sqlproxy.exe through its PATH (stubs/).
mkdir -p "$home/ocean/oracle"
ln -sfn "$top/stubs/oracle/bin" "$home/ocean/oracle/bin"
ln -sfn "$top/stubs/sqlproxy" "$home/ocean/sqlproxy"
echo "work folder ready: $home"
