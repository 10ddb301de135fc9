#!/usr/bin/env bash
# Starts the app in Robolectric, its host here, the way a device does (after `mvn -B verify` or
# `mvn -B test-compile`): the backend stand-in, then the launcher activity and each screen it opens.
# Optional steps act as a user: ./start.sh "tap:Quiz" "wait:2000" "back"
cd "$(dirname "$0")"
steps=$(IFS=';'; echo "$*")
exec mvn -B -q surefire:test -Dtest=AppLauncher -Dsteps="$steps" -DtrimStackTrace=false
