// Stand-in for the Xerces-C 2.7 library (libxerces-c.27) that obp.ifx.IFxController links with
// "-L<Xerces folder> -lxerces-c.27". Debian serves Xerces-C 3.2 only, under another name, and the
// stand-in simulator reads no XML, so this library only lets the link succeed.
namespace xercesc_2_7 {
const char* gXercesVersion = "2.7 (stand-in)";
}
