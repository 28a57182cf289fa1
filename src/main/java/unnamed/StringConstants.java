/*
 * Holds a fixed table of String constants that the rest of the program reads by field name, most
 * of them built once, when the class is first initialized. The first group is made straight from
 * byte arrays with the String(byte[]) constructor. The second group passes a byte array and
 * emptyConstant1 to ByteDecoder.decode and wraps the result in a new String. Static fields
 * initialize in source order, so emptyConstant1 is set before any decode call reads it. The last
 * three fields are string literals, so reading them does not start this class's initialization,
 * because the compiler copies their values into each caller.
 */
package unnamed;

/**
 * The class is final, so it cannot be subclassed. Every member is static, so callers reach the
 * values through the class name and never need an instance.
 */
public final class StringConstants {

    /**
     * Every decodedConstant initializer below reads this field as decode's second argument, so it
     * must stay declared above all of them. If it were moved below them, their simple-name reads
     * would become illegal forward references and the class would no longer compile.
     */
    public final static String emptyConstant1 = new String(new byte[] {

    });
    /**
     * Each field in this group is made with new String, so each is always a distinct object. It
     * never compares == to an equal literal or to another field holding the same characters, so
     * callers must compare these values with equals.
     */
    public final static String emptyConstant2 = new String(new byte[] {

    });
    /**
     * The String(byte[]) constructor decodes bytes with the default charset of the running JVM.
     * For any byte outside the ASCII range, the resulting characters can therefore differ from one
     * platform to another.
     */
    public final static String emptyConstant3 = new String(new byte[] {

    });
    public final static String emptyConstant4 = new String(new byte[] {

    });
    public final static String emptyConstant5 = new String(new byte[] {

    });
    public final static String emptyConstant6 = new String(new byte[] {

    });
    public final static String emptyConstant7 = new String(new byte[] {

    });
    public final static String emptyConstant8 = new String(new byte[] {

    });

    // Each value is decoded with emptyConstant1 as the key.
    public final static String decodedConstant1   = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    /**
     * Each decoded field is evaluated inside out. The array literal is built first, then decode
     * runs with that array and emptyConstant1, and then the result is wrapped in a new String. So
     * decode runs exactly once per field, 120 times in all, and every call happens during class
     * initialization.
     */
    public final static String decodedConstant2   = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant3   = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant4   = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant5   = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant6   = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant7   = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant8   = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant9   = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant10  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant11  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant12  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    /**
     * If decode throws while any of these fields is being set, class initialization aborts with an
     * ExceptionInInitializerError. Every later attempt to use the class then fails with
     * NoClassDefFoundError, so a single failing entry makes all the non-literal constants here
     * unreachable.
     */
    public final static String decodedConstant13  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant14  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant15  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant16  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant17  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant18  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant19  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant20  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant21  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant22  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant23  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant24  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant25  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant26  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    /**
     * Initialization runs on the first active use of the class, such as the first read of any
     * field here that is not a literal constant. It is not triggered by loading the class or by
     * reading EXTRA_PATH, SHARE_TYPE or AUTHORITY_SUFFIX. So the cost of all 120 decode calls
     * lands on whichever code path touches one of these fields first.
     */
    public final static String decodedConstant27  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant28  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant29  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant30  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant31  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant32  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant33  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant34  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant35  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant36  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant37  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant38  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant39  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant40  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    /**
     * The JVM runs a class's static initialization at most once and makes other threads wait until
     * it finishes. Any thread that reads one of these fields therefore sees the fully built value,
     * with no locking needed here.
     */
    public final static String decodedConstant41  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant42  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant43  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant44  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant45  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant46  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant47  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant48  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant49  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant50  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant51  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant52  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant53  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant54  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant55  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant56  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    /**
     * None of the decoded fields reads another decoded field, because each depends only on its own
     * array literal and emptyConstant1. The only ordering rule in this section is therefore that
     * emptyConstant1 is declared above all of them.
     */
    public final static String decodedConstant57  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant58  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant59  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant60  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant61  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant62  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant63  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant64  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant65  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant66  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant67  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant68  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant69  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant70  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant71  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant72  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant73  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant74  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant75  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant76  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    /**
     * These fields are static and final, so they cannot be reassigned after initialization, and
     * String contents cannot change. Every caller sees the same value for the life of the class
     * loader that loaded this class.
     */
    public final static String decodedConstant77  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant78  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant79  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant80  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant81  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant82  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant83  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant84  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant85  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant86  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant87  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant88  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant89  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant90  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant91  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant92  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant93  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant94  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant95  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant96  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant97  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant98  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant99  = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    /**
     * The padding in the field names lines up the initializers once the numbering reaches three
     * digits. It has no effect on evaluation order, which follows the order of declaration alone.
     */
    public final static String decodedConstant100 = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant101 = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant102 = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant103 = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant104 = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant105 = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant106 = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant107 = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant108 = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant109 = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant110 = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant111 = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant112 = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant113 = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant114 = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant115 = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant116 = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant117 = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant118 = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    public final static String decodedConstant119 = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));
    /**
     * This is the last decoded field; the three plain literals that follow are compile-time
     * constants. Their values are copied into every class that reads them, so changing one takes
     * effect only after each reading class is recompiled.
     */
    public final static String decodedConstant120 = new String(ByteDecoder.decode(new byte[] {

    }, emptyConstant1));

    // The extra that carries an image file's path between the screens.
    public final static String EXTRA_PATH = "path";
    // The MIME type of a shared collage.
    public final static String SHARE_TYPE = "image/*";
    // Appended to the package name to give the FileProvider authority declared in the manifest.
    public final static String AUTHORITY_SUFFIX = ".fileprovider";

}
