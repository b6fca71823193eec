// Stands in for AwesomeValidation's ValidationStyle (the library is not on Maven Central).
package com.basgeekball.awesomevalidation;

public enum ValidationStyle {
    BASIC, TEXT_INPUT_LAYOUT
}
