dnl Stand-in for the IFx code generation macros, read by "m4 -I <ifx>/src/code -D_CTYPE_=h|C" on the
dnl <base>.m4 that if2m4 writes: _CTYPE_=h gives <base>.h, _CTYPE_=C gives <base>.C, the function
dnl ifx_system that fills an ifx::System (src/simulator/simulator.h) with the components of the model.
divert(-1)
ifelse(_CTYPE_, `h', `
define(`IFX_SYSTEM', `// $1.h, written by m4 from $1.m4
#ifndef IFX_$1_H
#define IFX_$1_H
#include "simulator.h"

void ifx_system(ifx::System& system);
')
define(`IFX_COMPONENT', `')
define(`IFX_STATE', `')
define(`IFX_TRANSITION', `')
define(`IFX_END', `#endif
')
', `
define(`IFX_SYSTEM', `// $1.C, written by m4 from $1.m4
#include "$1.h"

void ifx_system(ifx::System& system) {
')
define(`IFX_COMPONENT', `	system.component("$1", "$2");
')
define(`IFX_STATE', `	system.state("$1", $2);
')
define(`IFX_TRANSITION', `	system.transition("$1", "$2");
')
define(`IFX_END', `}
')
')
divert(0)dnl
