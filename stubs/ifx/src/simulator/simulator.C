// Stand-in for the IFx simulator library (libsimulator), see simulator.h.
#include "simulator.h"

namespace ifx {

static int indexOf(const std::vector<std::string>& states, const std::string& name) {
	for (size_t i = 0; i < states.size(); i++)
		if (states[i] == name) return (int) i;
	return -1;
}

void System::component(const char* kind, const char* name) {
	Component c;
	c.kind = kind;
	c.name = name;
	c.start = 0;
	components.push_back(c);
}

void System::state(const char* name, bool start) {
	Component& c = components.back();
	if (start) c.start = c.states.size();
	c.states.push_back(name);
}

void System::transition(const char* from, const char* to) {
	components.back().from.push_back(from);
	components.back().to.push_back(to);
}

void System::resolve() {
	for (size_t i = 0; i < components.size(); i++) {
		Component& c = components[i];
		for (size_t j = 0; j < c.from.size(); j++) {
			Transition t = { indexOf(c.states, c.from[j]), indexOf(c.states, c.to[j]), c.name + "_0." + c.to[j] };
			// A "nextstate" to an undeclared state is left out.
			if (t.from >= 0 && t.to >= 0) c.transitions.push_back(t);
		}
	}
}

}
