#!/bin/bash
# Installs PostgreSQL 15 (Debian) if absent, starts it, creates the database "hd" (user hd/hd)
# and loads the schema shipped with 004_service. Safe to run again: the schema is loaded anew.
# An argument names another database (default hd), e.g. for a second test run beside the first.
set -e
db=${1:-hd}
cd "$(dirname "$0")"
if [ ! -x /usr/lib/postgresql/15/bin/postgres ]; then
	apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq postgresql-15 >/dev/null
fi
if ! pg_lsclusters -h | grep -q '^15 *main'; then
	pg_createcluster 15 main >/dev/null
fi
pg_ctlcluster 15 main start 2>/dev/null || true
for i in $(seq 30); do pg_isready -q -h localhost && break; sleep 1; done
su postgres -c "psql -q -tc \"select 1 from pg_roles where rolname='hd'\"" | grep -q 1 ||
	su postgres -c "psql -q -c \"create role hd login password 'hd'\""
su postgres -c "psql -q -c 'drop database if exists $db'"
su postgres -c "psql -q -c 'create database $db owner hd'"
PGPASSWORD=hd psql -q -h localhost -U hd -d $db -v ON_ERROR_STOP=1 -f 004_service/src/main/resources/db/schema.sql >/dev/null
echo "database $db ready on localhost:5432"
