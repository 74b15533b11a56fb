// Stand-in for the toolchain's HttpUtils2 service: the sources only declare a field of this type;
// httpjob does the requests itself.
package it.prilerio.app;

public class httputils2service {
}
