// Stands in for Room's DelegatingOpenHelper under its obfuscated name.
package i1;

public interface e_2 {
    m1.e_2 a();
}
