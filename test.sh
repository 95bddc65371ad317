#!/bin/bash
# Builds every part and runs all tests: starts PostgreSQL with fresh databases (db.sh): hd for the
# server tests, hd_client for the client tests (003_hd),
# then Maven under a virtual X display (Swing/SWT tests).
set -e
cd "$(dirname "$0")"
./db.sh
./db.sh hd_client
GDK_BACKEND=x11 xvfb-run -a -s "-screen 0 1280x1024x24" mvn -B install
