/*
 * Checks that the exception factories and the coded enums build SolnofenRuntimeException values
 * whose dotted code comes from the enum. Each message is the enum's pattern with the arguments
 * filled in by position. Enum lookups are shown to throw coded exceptions for unknown names or
 * byte codes, and the BDFS patterns are formatted by callers with MessageFormat.
 */
package com.solnofen.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.solnofen.api.enums.AccountTypeEnum;
import com.solnofen.api.enums.ApiExceptionCode;
import com.solnofen.bdfs.exception.BDFSErrorCode;
import com.solnofen.data.enums.DataExceptionCode;
import com.solnofen.data.enums.QuantityType;
import com.solnofen.data.exception.ExceptionFactory;
import com.solnofen.file.enums.FileExceptionCode;
import com.solnofen.file.exception.FileExceptionFactory;
import com.solnofen.scene.enums.SceneExceptionEnum;
import com.solnofen.scene.exception.SceneExceptionFactory;

import java.io.IOException;
import java.text.MessageFormat;

import org.junit.jupiter.api.Test;

class ErrorCodesTest {

    @Test
    void factoriesFormatTheirCodes() {
        SolnofenRuntimeException data = ExceptionFactory.create(DataExceptionCode.FILE_PROCESS_FAILED, "f1", "disk full");
        assertEquals("file.process.failed", data.getCode());
        // The arguments fill the placeholders in order: "f1" goes into the file slot and "disk
        // full" into the error-message slot.
        assertEquals("fail to process file:[f1], error message:[disk full]", data.getMessage());

        IOException cause = new IOException("io");
        SolnofenRuntimeException file = FileExceptionFactory.create(FileExceptionCode.FILE_HAS_UPLOADED, cause, "s1", 42);
        assertEquals("file.has.uploaded", file.getCode());
        assertEquals("sourceId is: [s1], file id is: [42]", file.getMessage());
        // A cause passed before the arguments becomes the exception's cause and is not formatted
        // into the message.
        assertSame(cause, file.getCause());

        SolnofenRuntimeException scene = SceneExceptionFactory.create(SceneExceptionEnum.SCENE_NOT_FOUNT);
        assertEquals("scene.not.found", scene.getCode());
        // With no arguments, the {0} and {1} placeholders stay in the message as they are.
        assertEquals("scene not found, id: [{0}], version: [{1}]", scene.getMessage());
        // An exception built only from a cause gets DEFAULT_CODE.
        assertEquals(SolnofenRuntimeException.DEFAULT_CODE, ExceptionFactory.create(cause).getCode());
    }

    @Test
    void apiExceptionCodes() {
        ApiExceptionCode amount = ApiExceptionCode.RECHARGE_INVALID_AMOUNT;
        assertEquals("recharge.invalid.amount", amount.getCode());
        // Each API code carries a second, open-platform code next to its dotted code.
        assertEquals("bimfaceservice-010422", amount.getOpenPlatformCode());

        ApiExceptionCode invoice = ApiExceptionCode.INVOICE_NOT_APPLIED;
        // The (code, format, args...) constructor formats directly, putting "77" into the order-id
        // slot.
        assertEquals("invoice not applied, recharge order id: 77",
                new SolnofenRuntimeException(invoice.getCode(), invoice.getMessageFormat(), "77").getMessage());
    }

    @Test
    void enumLookupsThrowCodedExceptions() {
        // A null name maps to ALL and does not throw. Name lookup is case-sensitive, so "BILL"
        // resolves but "bill" throws, and the message echoes the input in brackets.
        assertSame(QuantityType.ALL, QuantityType.getType(null));
        assertSame(QuantityType.BILL, QuantityType.getType("BILL"));
        SolnofenRuntimeException unknownName = assertThrows(SolnofenRuntimeException.class, () -> QuantityType.getType("bill"));
        assertEquals("element.quantity.type.unknown", unknownName.getCode());
        assertEquals("unknown element quantity type: [bill]", unknownName.getMessage());
        // Byte 4 maps to NORM, and byte 1 has no type, so it throws with the same code.
        assertSame(QuantityType.NORM, QuantityType.getTypeFromCode((byte) 4));
        assertEquals("element.quantity.type.unknown",
                assertThrows(SolnofenRuntimeException.class, () -> QuantityType.getTypeFromCode((byte) 1)).getCode());

        // parse has a String overload and a Byte overload. An empty name gives null rather than an
        // exception, while the unknown name "gold" and byte 9 both throw app.type.unrecognized,
        // each with its own message.
        assertSame(AccountTypeEnum.PREMIUM, AccountTypeEnum.parse("PREMIUM"));
        assertNull(AccountTypeEnum.parse(""));
        assertSame(AccountTypeEnum.OPEN_INVITE, AccountTypeEnum.parse(Byte.valueOf((byte) 5)));
        SolnofenRuntimeException unknownAccount = assertThrows(SolnofenRuntimeException.class, () -> AccountTypeEnum.parse("gold"));
        assertEquals("app.type.unrecognized", unknownAccount.getCode());
        assertEquals("app type name is:[gold]", unknownAccount.getMessage());
        assertEquals("app type is:[9]", assertThrows(SolnofenRuntimeException.class, () -> AccountTypeEnum.parse(Byte.valueOf((byte) 9))).getMessage());
    }

    @Test
    void bdfsMessagesFormatPositionally() {
        // BDFS codes only carry patterns. Here "k1" and "viewer" fill {0} and {1}.
        assertEquals("failed to create product: productAppKey -> k1,productName ->viewer",
                MessageFormat.format(BDFSErrorCode.FAILED_TO_CREATE_PRODUCT.getMessage(), "k1", "viewer"));
        assertEquals("error number format : 1x", MessageFormat.format(BDFSErrorCode.ERROR_NEMBER_FORMAT.getMessage(), "1x"));
        assertEquals("download has been interrupted,details:reset",
                MessageFormat.format(BDFSErrorCode.DOWNLOAD_INTERRUPTED.getMessage(), "reset"));
    }
}
