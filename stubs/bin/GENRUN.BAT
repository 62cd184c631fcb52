#!/bin/sh
# Stand-in for the host's batch script GENRUN, which generates the files of the workstations; it
# is not the host's program. The editor runs it as: GENRUN.BAT <COMMON|LAN> <workgroup> <level>.
# In the current directory (the root directory of the customisation files), LAN gives each
# workstation of <workgroup>/LANCONF.SPC a directory <workgroup>/<workstation>/ holding the
# workgroup statement and its own LWSCONF statement (LANCONF.SPC); COMMON copies COMMON.SPC into
# every workstation directory of <workgroup>.
echo "GENRUN $*"
if [ "$1" = COMMON ]; then
  [ -f COMMON.SPC ] || { echo "GENRUN error: COMMON.SPC not found"; exit 0; }
  n=0
  for d in "$2"/? "$2"/??; do
    [ -d "$d" ] && cp COMMON.SPC "$d/" && n=$((n + 1))
  done
  echo "GENRUN: COMMON.SPC copied to $n workstation(s) of $2"
  exit 0
fi
[ -f "$2/LANCONF.SPC" ] || { echo "GENRUN error: $2/LANCONF.SPC not found"; exit 0; }
awk -v wg="$2" '
/^[ \t]*LWSCONF / { ws = $0; sub(/.*NAME=/, "", ws); sub(/,.*/, "", ws); out = wg "/" ws "/LANCONF.SPC"
  system("mkdir -p \"" wg "/" ws "\""); printf "%s", head > out; n++ }
!ws { head = head $0 "\n" }
ws { print > out }
END { print "GENRUN: " n + 0 " workstation(s) generated for " wg }' "$2/LANCONF.SPC"
