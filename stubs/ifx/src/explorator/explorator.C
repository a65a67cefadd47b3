// Stand-in for the IFx explorer library (libexplorator), written from the command that
// obp.ifx.IFxController runs: "./<base> -bfs -t <base>.aut -q <base>.states". Explores breadth first
// the interleaving of the components' transitions (simulator.h) and writes the labelled transition
// system (.aut, read by obp.aut.parser.AutParser) and the states (.states, read by
// obp.states.parser.StatesParser).
#include <cstdio>
#include <cstring>
#include <map>
#include <string>
#include "simulator.h"

void ifx_system(ifx::System& system);

int main(int argc, char** argv) {
	const char* autFile = 0;
	const char* statesFile = 0;
	for (int i = 1; i < argc; i++) {
		// -bfs: breadth first is the only order here.
		if (strcmp(argv[i], "-t") == 0 && i + 1 < argc) autFile = argv[++i];
		else if (strcmp(argv[i], "-q") == 0 && i + 1 < argc) statesFile = argv[++i];
	}

	ifx::System system;
	ifx_system(system);
	system.resolve();
	std::vector<ifx::Component>& components = system.components;

	std::vector<std::vector<int> > states;
	std::map<std::vector<int>, int> ids;
	std::vector<int> initial;
	for (size_t c = 0; c < components.size(); c++) initial.push_back(components[c].start);
	states.push_back(initial);
	ids[initial] = 0;

	std::vector<std::string> edges;
	for (size_t s = 0; s < states.size(); s++) {
		for (size_t c = 0; c < components.size(); c++) {
			for (size_t t = 0; t < components[c].transitions.size(); t++) {
				const ifx::Transition& transition = components[c].transitions[t];
				if (transition.from != states[s][c]) continue;
				std::vector<int> next = states[s];
				next[c] = transition.to;
				if (ids.find(next) == ids.end()) {
					ids[next] = states.size();
					states.push_back(next);
				}
				edges.push_back("(" + std::to_string(s) + ",\"" + transition.label + "\"," + std::to_string(ids[next]) + ")");
			}
		}
	}

	if (autFile != 0) {
		FILE* out = fopen(autFile, "w");
		if (out == 0) { perror(autFile); return 1; }
		fprintf(out, "des(0,%d,%d)\n", (int) edges.size(), (int) states.size());
		for (size_t e = 0; e < edges.size(); e++) fprintf(out, "%s\n", edges[e].c_str());
		fclose(out);
	}
	if (statesFile != 0) {
		FILE* out = fopen(statesFile, "w");
		if (out == 0) { perror(statesFile); return 1; }
		for (size_t s = 0; s < states.size(); s++) {
			fprintf(out, "state %d {\n", (int) s);
			for (size_t c = 0; c < components.size(); c++) {
				if (components[c].states.empty()) continue;
				fprintf(out, "  %s {%s}0 @%s\n", components[c].kind.c_str(), components[c].name.c_str(),
						components[c].states[states[s][c]].c_str());
			}
			fprintf(out, "}\n");
		}
		fclose(out);
	}
	printf("%d states, %d transitions.\n", (int) states.size(), (int) edges.size());
	return 0;
}
