#!/bin/bash
# Builds every part and runs all tests. Installs what is missing (Maven, Xvfb, GTK, WebKitGTK; PostgreSQL
# through db.sh), starts PostgreSQL with fresh databases: hd for the server tests, hd_client for the client
# tests (003_hd), then runs Maven under a virtual X display (Swing/SWT tests).
set -e
cd "$(dirname "$0")"
need=""
command -v mvn >/dev/null || need="$need maven"
command -v xvfb-run >/dev/null || need="$need xvfb xauth"
dpkg -s libgtk-3-0 >/dev/null 2>&1 || need="$need libgtk-3-0"
dpkg -s libwebkit2gtk-4.1-0 >/dev/null 2>&1 || need="$need libwebkit2gtk-4.1-0"
if [ -n "$need" ]; then
	apt-get update -qq
	DEBIAN_FRONTEND=noninteractive apt-get install -y -qq $need >/dev/null
fi
./db.sh
./db.sh hd_client
GDK_BACKEND=x11 xvfb-run -a -s "-screen 0 1280x1024x24" mvn -B install
