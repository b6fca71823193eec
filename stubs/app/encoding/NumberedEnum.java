// Stands in for Firebase encoders' ProtoEnum under the name the push model enums use.
package app.encoding;

import com.google.firebase.encoders.proto.ProtoEnum;

public interface NumberedEnum extends ProtoEnum {
}
