#!/bin/sh
# Stand-in for the host's batch script VALSPEC, which checks a customisation file; it is not the
# host's program. The editor runs it as: VALSPEC.BAT <COMMON|LAN|MODELS> <workgroup> <level 1-3>.
# It checks COMMON.SPC, <workgroup>/LANCONF.SPC or MODELS.SPC of the current directory (the root
# directory of the customisation files) and writes its messages to CUSPARM.LST there: I
# informative, W attention, E error. A message that the level does not admit (1: I; 2: I, W;
# 3: I, W, E) is reported as an error.
case "$1" in
  COMMON) file=COMMON.SPC ;;
  LAN) file=$2/LANCONF.SPC ;;
  *) file=MODELS.SPC ;;
esac
echo "VALSPEC $*"
awk -v file="$file" -v level="${3:-1}" -v args="$*" '
function msg(sev, text) { printf "*EHC*%04d%s     %s\n", ++n, sev, text; if (index("IWE", sev) > level) bad++ }
BEGIN {
  print "VALSPEC " args
  if ((getline line < file) <= 0) { msg("E", "File " file " not found or empty"); print "End of the listing"; exit bad > 0 }
  do {
    no++; t = line; gsub(/^[ \t]+|[ \t]+$/, "", t)
    if (t == "" || t ~ /^\/\*/) continue
    if (t ~ /^[A-Z0-9&]+ +[A-Z0-9&]+=/) {
      statements++; name = t; sub(/,$/, "", name)
      if (t ~ /^L(AN|WS)CONF /) { sub(/ +/, " ", name); print name }
    } else if (!open) msg("E", "Line " no " continues a statement that has ended: " t)
    if (t !~ /=/) msg("E", "Line " no " has no keyword: " t)
    else if (t ~ /=,?$/) msg("W", "Line " no " gives no value: " t)
    open = t ~ /,$/
  } while ((getline line < file) > 0)
  msg("I", statements + 0 " statements checked in " file)
  print "End of the listing"
  exit bad > 0
}' > CUSPARM.LST
rc=$?
echo "VALSPEC: messages in CUSPARM.LST"
[ $rc = 0 ] || echo "VALSPEC: error, see the messages"
exit 0
