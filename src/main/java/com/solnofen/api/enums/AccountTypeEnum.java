/*
 * Pairs each account type with a text name and a byte code. The two parse overloads resolve either
 * form: they return null for null or empty input and throw SolnofenRuntimeException for anything
 * unmatched. The static predicates test a Byte code or a name against particular constants, and
 * _createException builds the thrown error from an ApiExceptionCode and the rejected value.
 */
package com.solnofen.api.enums;

import com.solnofen.exception.SolnofenRuntimeException;

import java.text.MessageFormat;
import java.util.Arrays;

import org.springframework.util.StringUtils;

public enum AccountTypeEnum
{
    TRIAL("trial", (byte) 0),
    PREMIUM("premium", (byte) 1),
    INTERNAL("internal", (byte) 2),
    TEST("test", (byte) 3),
    ANCIENT("ancient", (byte) 4),
    OPEN_INVITE("openInvite", (byte) 5);

    private String name;
    private byte type;

    private AccountTypeEnum(String name, byte type)
    {
        this.name = name;
        this.type = type;
    }

    public String getName()
    {
        return name;
    }

    public byte getType()
    {
        return type;
    }

    /**
     * Matching ignores case, so "Premium" and "PREMIUM" both give PREMIUM; null or "" gives null,
     * but any other unmatched text throws with APP_TYPE_NAME_UNRECOGNIZED.
     */
    public static AccountTypeEnum parse(String name)
    {
        if(StringUtils.isEmpty(name))
            return null;
        return Arrays.stream(values()).filter(i -> i.getName().equalsIgnoreCase(name)).findAny()
        .orElseThrow(() -> _createException(ApiExceptionCode.APP_TYPE_NAME_UNRECOGNIZED, name));
    }

    /**
     * Null gives null, while a code outside 0 to 5, such as 7, throws with APP_TYPE_UNRECOGNIZED;
     * the filter compares each byte code with the unboxed argument.
     */
    public static AccountTypeEnum parse(Byte type)
    {
        if(type == null)
            return null;
        return Arrays.stream(values()).filter(i -> i.getType() == type).findAny()
        .orElseThrow(() -> _createException(ApiExceptionCode.APP_TYPE_UNRECOGNIZED, type));
    }

    public static boolean isPremiumAccount(Byte type)
    {
        return type != null && PREMIUM.type == type.byteValue();
    }

    public static boolean isInternalAccount(Byte type)
    {
        return type != null && INTERNAL.type == type.byteValue();
    }

    public static boolean isTrialAccount(String accountTypeName)
    {
        // Null input gives false, because equalsIgnoreCase is called on the constant's name and
        // returns false for a null argument.
        return TRIAL.name.equalsIgnoreCase(accountTypeName);
    }

    public static boolean isOpenInviteAccount(String accountTypeName)
    {
        return OPEN_INVITE.name.equalsIgnoreCase(accountTypeName);
    }

    public static boolean isTrialAccount(Byte type)
    {
        return type != null && TRIAL.type == type.byteValue();
    }

    public static boolean isSuperAccount(Byte type)
    {
        // Internal and test accounts both count as super accounts; premium and the rest do not.
        return type != null && (type.byteValue() == INTERNAL.type || type.byteValue() == TEST.type);
    }

    private static SolnofenRuntimeException _createException(ApiExceptionCode code, Object... args)
    {
        // The message template is formatted only when arguments are given; with none it is used as
        // is, placeholders included.
        String msg = code.getMessageFormat();
        if(args != null && args.length > 0)
            msg = MessageFormat.format(msg, args);
        return new SolnofenRuntimeException(code.getCode(), msg);
    }
}
