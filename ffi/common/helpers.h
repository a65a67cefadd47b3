/* Helpers shared by the generated FFI bindings and the loader. */
#ifndef FFI_COMMON_HELPERS_H
#define FFI_COMMON_HELPERS_H

#include <jni.h>
#include <stdbool.h>

/* Defined by the bindings; the class of the exceptions thrown to Java, looked up on first use. */
extern jclass gExceptionClass;

void throwException(JNIEnv *env, const char *message);

#endif
