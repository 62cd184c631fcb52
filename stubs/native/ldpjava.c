/*
 * Stand-in for the middleware's JNI library LDPJAVA (the middleware cannot be had here).
 * Each native method of com.ibm.landp.Landp and com.ibm.landp.LandpServer hands its object to
 * the static method of the same name in the Java router landpstub.Router, which serves the call
 * and fills the object's fields. A Java exception there is printed and gives -1.
 * Built by Maven (pom.xml) into target/native/libLDPJAVA.so.
 */
#include <jni.h>

static jlong route(JNIEnv *env, jobject landp, const char *method)
{
    jlong rc = -1;
    jclass router = (*env)->FindClass(env, "landpstub/Router");
    if (router != NULL) {
        jmethodID m = (*env)->GetStaticMethodID(env, router, method, "(Lcom/ibm/landp/Landp;)J");
        if (m != NULL)
            rc = (*env)->CallStaticLongMethod(env, router, m, landp);
    }
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
        rc = -1;
    }
    return rc;
}

JNIEXPORT jlong JNICALL Java_com_ibm_landp_Landp_sendRequest(JNIEnv *env, jobject landp)
{
    return route(env, landp, "sendRequest");
}

JNIEXPORT jlong JNICALL Java_com_ibm_landp_LandpServer_srvInit(JNIEnv *env, jobject landp)
{
    return route(env, landp, "srvInit");
}

JNIEXPORT jlong JNICALL Java_com_ibm_landp_LandpServer_getReq(JNIEnv *env, jobject landp)
{
    return route(env, landp, "getReq");
}

JNIEXPORT jlong JNICALL Java_com_ibm_landp_LandpServer_rmtReply(JNIEnv *env, jobject landp)
{
    return route(env, landp, "rmtReply");
}
