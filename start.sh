#!/usr/bin/env bash
# The start command (see README): starts the backend stand-in, stubs/server, then the app in its
# host, Robolectric, through AppLauncher. Arguments go to Maven: -Duser=..., -Dtaps=...
# BACKEND=off leaves the server out; BACKEND_DATA=file serves another data file.
set -e
cd "$(dirname "$0")"
if [ "${BACKEND:-on}" != off ]; then
  node stubs/server/server.js ${BACKEND_DATA:+"$BACKEND_DATA"} > /tmp/xxapp-backend.log 2>&1 &
  server=$!
  trap 'kill $server 2>/dev/null' EXIT
  sleep 1
fi
mvn -q -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false "$@"
