# Stand-in for the Oracle server behind sqlplus, exp and imp (stubs/oracle/bin): its users, kept as files
# $ORACLE_HOME/oradata/users/<NAME> (ORACLE_HOME defaults to the folder above bin/ as the program was
# called). A user's file holds "password <pw>" and one "grant <privilege>" line per granted privilege.
# Sourced by those stand-ins; a logon as SYSDBA is taken without a password check (no password file).
users=${ORACLE_HOME:-${0%/bin/*}}/oradata/users
mkdir -p "$users"
upper() { echo "$1" | tr '[:lower:]' '[:upper:]'; }
# logon USERID ("user/pw[@connect]", "/" or "sys/pw", optionally followed by " as sysdba"): sets USER_NAME
# and DBA (1 for SYSDBA); prints ORA-01017 and fails for a wrong user or password.
logon() {
	local id=$1 cred pw
	DBA=0
	if [[ ${id,,} =~ ^(.*)[[:space:]]+as[[:space:]]+sysdba$ ]]; then DBA=1; id=${id:0:${#BASH_REMATCH[1]}}; fi
	cred=${id%%@*}
	USER_NAME=$(upper "${cred%%/*}")
	pw=${cred#*/}; [ "$pw" = "$cred" ] && pw=
	if [ $DBA = 1 ] && [[ $USER_NAME = SYS || $USER_NAME = "" ]]; then USER_NAME=SYS; return 0; fi
	if [ -n "$USER_NAME" ] && [ -f "$users/$USER_NAME" ] && [ "$(sed -n 's/^password //p' "$users/$USER_NAME")" = "$pw" ]; then
		return 0
	fi
	echo "ORA-01017: invalid username/password; logon denied"; return 1
}
# create_user NAME PW, grant PRIVS NAME, drop_user NAME: print the server's answer, fail on an ORA- error.
create_user() {
	local n; n=$(upper "$1")
	[ -e "$users/$n" ] && { echo "ORA-01920: user name '$n' conflicts with another user or role name"; return 1; }
	echo "password $2" > "$users/$n" && echo "User created."
}
grant() {
	local n p; n=$(upper "$2")
	[ -f "$users/$n" ] || { echo "ORA-01917: user or role '$n' does not exist"; return 1; }
	for p in ${1//,/ }; do grep -qx "grant ${p,,}" "$users/$n" || echo "grant ${p,,}" >> "$users/$n"; done
	echo "Grant succeeded."
}
drop_user() {
	local n; n=$(upper "$1")
	[ -f "$users/$n" ] || { echo "ORA-01918: user '$n' does not exist"; return 1; }
	rm -f "$users/$n" && echo "User dropped."
}
