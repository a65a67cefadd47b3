#include <dlfcn.h>
#include <stdio.h>

#include <common/loader.h>
#include <common/helpers.h>

void throwException(JNIEnv *env, const char *message) {
	if (gExceptionClass == NULL) {
		jclass found = (*env)->FindClass(env, "java/lang/UnsatisfiedLinkError");
		gExceptionClass = (*env)->NewGlobalRef(env, found);
	}
	(*env)->ThrowNew(env, gExceptionClass, message);
}

void *loadLibrary(JNIEnv *env, void **handle, const char *path) {
	if (*handle == NULL) {
		*handle = dlopen(path, RTLD_NOW);
		if (*handle == NULL) {
			char message[2048];
			snprintf(message, sizeof(message), "Can't load the C library of the external functions: %s", dlerror());
			throwException(env, message);
		}
	}
	return *handle;
}

void *loadFunction(JNIEnv *env, void **handle, const char *path, const char *name) {
	if (loadLibrary(env, handle, path) == NULL) {
		return NULL;
	}
	void *function = dlsym(*handle, name);
	if (function == NULL) {
		char message[2048];
		snprintf(message, sizeof(message), "Can't find the external function '%s' in %s", name, path);
		throwException(env, message);
	}
	return function;
}

void unloadLibrary(void *handle) {
	if (handle != NULL) {
		dlclose(handle);
	}
}
