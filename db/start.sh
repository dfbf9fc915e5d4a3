#!/usr/bin/env bash
# Makes the local PostgreSQL that hibernate.cfg.xml names ready on this machine. Run it as root.
set -eu

# Debian's postgresql, when it is missing
if ! dpkg -s postgresql >/dev/null 2>&1; then
	apt-get update && apt-get install -y postgresql
fi

# Start the first cluster; no failure when it already runs
read -r version cluster _ < <(pg_lsclusters -h)
pg_ctlcluster "$version" "$cluster" start 2>/dev/null || true
until pg_isready -q; do sleep 1; done

# The password and the database of hibernate.cfg.xml; no failure when they exist
runuser -u postgres -- psql -q -c "ALTER USER postgres PASSWORD 'postgres'"
runuser -u postgres -- psql -tAc "SELECT 1 FROM pg_database WHERE datname = 'ers'" | grep -q 1 \
	|| runuser -u postgres -- createdb ers
echo "PostgreSQL $version/$cluster is up with the database ers"
