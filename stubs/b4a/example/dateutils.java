// Stand-in for the toolchain's DateUtils module: the sources only declare a field of this type.
package b4a.example;

public class dateutils {
}
