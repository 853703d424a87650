#!/usr/bin/env bash
# Stops the stand-in back-end server started by stubs/server/start.sh.
cd "$(dirname "$0")/../.."
P=target/stub-server/server.pid
if [ -f "$P" ]; then kill "$(cat "$P")" 2>/dev/null || true; rm -f "$P"; fi
