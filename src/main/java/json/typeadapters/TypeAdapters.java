/*
 * Builds a fixed set of Gson type adapters and adapter factories and exposes them as constants;
 * all fields are final and set once during class initialization. Each adapter is a
 * SwitchTypeAdapter chosen by an integer argument. Each factory ties one adapter either to a
 * single class or to a primitive and its boxed class. newFactory and newPrimitiveFactory are the
 * shared builders and pass 0 as the final factory argument. A few factories are built directly
 * with 1 there instead. ENUM and ENUM_FACTORY are SwitchTypeFactory instances rather than adapter
 * wrappers.
 */
package json.typeadapters;

import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

public abstract class TypeAdapters {
    /**
     * Built in the field initializer, so it exists before the static block runs. nullSafe makes a
     * JSON null read as null and a null value write as null without reaching the wrapped adapter.
     */
    public static final SingleTypeFactory CLASS_FACTORY =
            TypeAdapters.newFactory(Class.class, new SwitchTypeAdapter(10).nullSafe());

    public static final SingleTypeFactory BIT_SET_FACTORY =
            TypeAdapters.newFactory(BitSet.class, new SwitchTypeAdapter(20).nullSafe());

    /**
     * Assigned in the static block below. OBJECT, LONG, DOUBLE, FLOAT, BIG_DECIMAL and BIG_INTEGER
     * are exposed only as adapters, with no factory here registering them.
     */
    public static final SwitchTypeAdapter OBJECT;

    public static final PrimitiveTypeFactory BOOLEAN_FACTORY;

    public static final PrimitiveTypeFactory BYTE_FACTORY;

    public static final PrimitiveTypeFactory SHORT_FACTORY;

    public static final PrimitiveTypeFactory INTEGER_FACTORY;

    public static final SingleTypeFactory ATOMIC_INTEGER_FACTORY;

    public static final SingleTypeFactory ATOMIC_BOOLEAN_FACTORY;

    public static final SingleTypeFactory ATOMIC_INTEGER_ARRAY_FACTORY;

    public static final SwitchTypeAdapter LONG;

    public static final SwitchTypeAdapter DOUBLE;

    public static final SwitchTypeAdapter FLOAT;

    public static final SingleTypeFactory NUMBER_FACTORY;

    public static final PrimitiveTypeFactory CHARACTER_FACTORY;

    public static final SwitchTypeAdapter BIG_DECIMAL;

    public static final SwitchTypeAdapter BIG_INTEGER;

    public static final SingleTypeFactory STRING_FACTORY;

    public static final SingleTypeFactory STRING_BUILDER_FACTORY;

    public static final SingleTypeFactory STRING_BUFFER_FACTORY;

    public static final SingleTypeFactory URL_FACTORY;

    public static final SingleTypeFactory URI_FACTORY;

    public static final SingleTypeFactory INET_ADDRESS_FACTORY;

    public static final SingleTypeFactory UUID_FACTORY;

    public static final SingleTypeFactory CURRENCY_FACTORY;

    public static final SwitchTypeFactory ENUM;

    public static final PrimitiveTypeFactory CALENDAR_FACTORY;

    public static final SingleTypeFactory LOCALE_FACTORY;

    public static final SwitchTypeAdapter JSON_ELEMENT;

    public static final SingleTypeFactory JSON_ELEMENT_FACTORY;

    public static final SwitchTypeFactory ENUM_FACTORY;

    static {
        // A primitive factory shares one adapter between the primitive and the boxed class, so
        // boolean and Boolean fields resolve to the same instance. These adapters are not wrapped
        // in nullSafe, unlike the atomic, class, bit set and currency ones, so null handling is
        // left to the adapter itself.
        SwitchTypeAdapter booleanAdapter = new SwitchTypeAdapter(21);
        OBJECT = new SwitchTypeAdapter(22);
        BOOLEAN_FACTORY = TypeAdapters.newPrimitiveFactory(boolean.class, Boolean.class, booleanAdapter);
        SwitchTypeAdapter byteAdapter = new SwitchTypeAdapter(23);
        BYTE_FACTORY = TypeAdapters.newPrimitiveFactory(byte.class, Byte.class, byteAdapter);
        SwitchTypeAdapter shortAdapter = new SwitchTypeAdapter(24);
        SHORT_FACTORY = TypeAdapters.newPrimitiveFactory(short.class, Short.class, shortAdapter);
        SwitchTypeAdapter integerAdapter = new SwitchTypeAdapter(25);
        INTEGER_FACTORY = TypeAdapters.newPrimitiveFactory(int.class, Integer.class, integerAdapter);
        // The atomic factories wrap their adapters in nullSafe before registering them.
        ATOMIC_INTEGER_FACTORY = TypeAdapters.newFactory(AtomicInteger.class, new SwitchTypeAdapter(26).nullSafe());
        ATOMIC_BOOLEAN_FACTORY = TypeAdapters.newFactory(AtomicBoolean.class, new SwitchTypeAdapter(27).nullSafe());
        ATOMIC_INTEGER_ARRAY_FACTORY = TypeAdapters.newFactory(AtomicIntegerArray.class, new SwitchTypeAdapter(0).nullSafe());
        LONG = new SwitchTypeAdapter(1);
        DOUBLE = new SwitchTypeAdapter(2);
        FLOAT = new SwitchTypeAdapter(3);
        NUMBER_FACTORY = TypeAdapters.newFactory(Number.class, new SwitchTypeAdapter(4));
        SwitchTypeAdapter characterAdapter = new SwitchTypeAdapter(5);
        CHARACTER_FACTORY = TypeAdapters.newPrimitiveFactory(char.class, Character.class, characterAdapter);
        SwitchTypeAdapter stringAdapter = new SwitchTypeAdapter(6);
        BIG_DECIMAL = new SwitchTypeAdapter(7);
        BIG_INTEGER = new SwitchTypeAdapter(8);
        STRING_FACTORY = TypeAdapters.newFactory(String.class, stringAdapter);
        STRING_BUILDER_FACTORY = TypeAdapters.newFactory(StringBuilder.class, new SwitchTypeAdapter(9));
        STRING_BUFFER_FACTORY = TypeAdapters.newFactory(StringBuffer.class, new SwitchTypeAdapter(11));
        URL_FACTORY = TypeAdapters.newFactory(URL.class, new SwitchTypeAdapter(12));
        URI_FACTORY = TypeAdapters.newFactory(URI.class, new SwitchTypeAdapter(13));
        SwitchTypeAdapter inetAddressAdapter = new SwitchTypeAdapter(14);
        // Built directly rather than through newFactory so the last argument can be 1 instead of
        // 0; JSON_ELEMENT_FACTORY below does the same.
        INET_ADDRESS_FACTORY = new SingleTypeFactory(InetAddress.class, inetAddressAdapter, 1);
        UUID_FACTORY = TypeAdapters.newFactory(UUID.class, new SwitchTypeAdapter(15));
        CURRENCY_FACTORY = TypeAdapters.newFactory(Currency.class, new SwitchTypeAdapter(16).nullSafe());
        // ENUM and ENUM_FACTORY are two SwitchTypeFactory instances that differ only in their
        // integer argument.
        ENUM = new SwitchTypeFactory(5);
        SwitchTypeAdapter calendarAdapter = new SwitchTypeAdapter(17);
        // Pairs Calendar with GregorianCalendar through the two-class factory type and passes 1,
        // where newPrimitiveFactory would pass 0.
        CALENDAR_FACTORY = new PrimitiveTypeFactory(Calendar.class, GregorianCalendar.class, calendarAdapter, 1);
        LOCALE_FACTORY = TypeAdapters.newFactory(Locale.class, new SwitchTypeAdapter(18));
        // Kept as its own constant because JSON_ELEMENT_FACTORY reuses this exact instance.
        JSON_ELEMENT = new SwitchTypeAdapter(19);
        JSON_ELEMENT_FACTORY = new SingleTypeFactory(JsonElement.class, JSON_ELEMENT, 1);
        ENUM_FACTORY = new SwitchTypeFactory(6);
    }

    /**
     * Raw Class and TypeAdapter keep the factory untyped. The trailing 0 separates these factories
     * from the ones built directly with 1.
     */
    public static SingleTypeFactory newFactory(
            Class type, TypeAdapter typeAdapter) {
        return new SingleTypeFactory(type, typeAdapter, 0);
    }

    /**
     * unboxed and boxed are the two classes the single adapter serves, e.g. int.class and
     * Integer.class for INTEGER_FACTORY.
     */
    public static PrimitiveTypeFactory newPrimitiveFactory(
            Class unboxed, Class boxed, TypeAdapter typeAdapter) {
        return new PrimitiveTypeFactory(unboxed, boxed, typeAdapter, 0);
    }
}
