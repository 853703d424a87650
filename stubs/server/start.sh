#!/usr/bin/env bash
# Starts the stand-in back-end server (BackendServer.java) in the background, waits until it answers and writes its
# PID to target/stub-server/server.pid; log: target/stub-server/server.log. Stop it with stubs/server/stop.sh.
# The app's JVM then needs: -Djdk.net.hosts.file=stubs/server/hosts
#   -Djavax.net.ssl.trustStore=target/stub-server/truststore.jks -Djavax.net.ssl.trustStorePassword=changeit
set -euo pipefail
cd "$(dirname "$0")/../.."
D=target/stub-server
mkdir -p "$D"
if [ -f "$D/server.pid" ] && kill -0 "$(cat "$D/server.pid")" 2>/dev/null; then
  echo "stand-in server already running, PID $(cat "$D/server.pid")"; exit 0
fi
nohup java stubs/server/BackendServer.java >"$D/server.log" 2>&1 &
echo $! >"$D/server.pid"
for _ in $(seq 1 120); do
  if ! kill -0 "$(cat "$D/server.pid")" 2>/dev/null; then cat "$D/server.log" >&2; echo "stand-in server failed to start" >&2; exit 1; fi
  if grep -q "listening on" "$D/server.log" && (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null; then
    echo "stand-in server running, PID $(cat "$D/server.pid"); hosts file stubs/server/hosts; truststore $D/truststore.jks (changeit)"
    exit 0
  fi
  sleep 0.5
done
echo "stand-in server did not answer in 60 s, see $D/server.log" >&2; exit 1
