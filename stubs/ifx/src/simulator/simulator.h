// Stand-in for the header of the IFx simulator library (libsimulator), written from what
// obp.ifx.IFxController compiles and links: the model is a list of components (IF processes and
// observers, one instance each), each a set of control states joined by its "nextstate" transitions.
// Variables, signals and time are not simulated.
#ifndef IFX_SIMULATOR_H
#define IFX_SIMULATOR_H

#include <string>
#include <vector>

namespace ifx {

struct Transition {
	int from, to;
	std::string label;
};

struct Component {
	std::string kind, name;
	std::vector<std::string> states;
	int start;
	std::vector<std::string> from, to;
	std::vector<Transition> transitions;
};

class System {
public:
	std::vector<Component> components;

	// Called by the code that m4 writes from if2m4's output (src/code/ifx.m4).
	void component(const char* kind, const char* name);
	void state(const char* name, bool start);
	void transition(const char* from, const char* to);

	// Resolves the transitions' state names, once every state is known.
	void resolve();
};

}

#endif
