// Stands in for AwesomeValidation's SimpleCustomValidation (the library is not on Maven Central).
package com.basgeekball.awesomevalidation.utility.custom;

public interface SimpleCustomValidation {
    boolean compare(String input);
}
