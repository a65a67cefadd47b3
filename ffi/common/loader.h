/* Loading of the user's C library (libcprims) by the generated FFI bindings. */
#ifndef FFI_COMMON_LOADER_H
#define FFI_COMMON_LOADER_H

#include <jni.h>

/* Opens the library at path into *handle unless already open; throws and returns NULL on failure. */
void *loadLibrary(JNIEnv *env, void **handle, const char *path);

/* Address of the function name in the library; throws and returns NULL on failure. */
void *loadFunction(JNIEnv *env, void **handle, const char *path, const char *name);

void unloadLibrary(void *handle);

/* In a binding: sets fctHandle to the C function name, or returns with the Java exception pending. */
#define LOAD_FCT(name) \
	*(void **) (&fctHandle) = loadFunction(env, &gLibHandle, gLibPath, name); \
	if (fctHandle == NULL) return 0

#endif
