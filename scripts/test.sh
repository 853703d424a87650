#!/usr/bin/env bash
# Builds the app and runs its tests under Robolectric, against the stand-in back-end server (stubs/server).
set -euo pipefail
cd "$(dirname "$0")/.."
bash stubs/server/start.sh
trap 'bash stubs/server/stop.sh' EXIT
mvn -B test "$@"
