#!/usr/bin/env bash
# Starts the registry stand-in (stubs/registry) on this machine, runs Maven with the app's
# backend URL pointed at it, and stops the stand-in again. Arguments go to Maven.
set -euo pipefail
cd "$(dirname "$0")/.."
port="${REGISTRY_PORT:-8089}"
python3 stubs/registry/registry_server.py "$port" 2>/tmp/registry-server.log &
server=$!
trap 'kill $server 2>/dev/null || true' EXIT
for _ in $(seq 50); do
  curl -s -o /dev/null "http://127.0.0.1:$port/opnAPI/publicReportList.do" && break
  sleep 0.2
done
mvn -B "-Dbackend.url=http://127.0.0.1:$port" "$@"
