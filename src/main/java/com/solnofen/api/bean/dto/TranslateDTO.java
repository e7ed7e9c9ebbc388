/*
 * Holds the fields of one conversion record: project, app key, file version, status, timestamps,
 * cost, worker reply and format details. It implements Serializable. Instances come either from
 * the no-argument constructor plus setters, or from builder(). builder() returns a
 * TranslateDTOBuilderImpl whose chained setters fill the builder's own fields, which the protected
 * constructor then copies across in one pass. The builder is generic over the product type and its
 * own type, so a subclass builder can extend it and keep chained calls returning the subclass
 * type. equals and hashCode use all eleven fields, and canEqual keeps equality symmetric when
 * subclasses are involved.
 */
package com.solnofen.api.bean.dto;

import com.solnofen.api.enums.TranslateStatus;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok supplies the public no-argument constructor. Lombok does not add a method whose name is
 * already declared, so the hand-written accessors, equals, hashCode and toString below are the
 * ones in effect.
 */
@Data
@NoArgsConstructor
public class TranslateDTO implements Serializable {
    /**
     * 项目ID
     */
    private Long projectId;

    /**
     * AppKey
     */
    private String appKey;

    /**
     * 文件版本ID
     */
    private Long fileVersionId;

    /**
     * 转换状态
     */
    private TranslateStatus translateStatus;

    /**
     * 转换创建时间
     */
    private Date translateCreateTime;

    /**
     * 转换更新时间
     */
    private Date translateUpdateTime;

    /**
     * 花费
     */
    private Integer cost;

    /**
     * Worker返回代码
     */
    private String workerCode;

    /**
     * Worker返回信息
     */
    private String workerMessage;

    /**
     * 输出格式
     */
    private String outputFormat;

    /**
     * 真实文件类型
     */
    private String realFileType;

    /**
     * Each call returns a fresh builder. Any field not set on it stays null in the built object,
     * since nothing here supplies defaults.
     */
    public static TranslateDTOBuilder<?, ?> builder() {
        return new TranslateDTOBuilderImpl();
    }

    /**
     * Closes the generic loop with C = TranslateDTO and B = itself, so self() can return this
     * without a cast and build() can reach the protected constructor.
     */
    private static final class TranslateDTOBuilderImpl extends TranslateDTOBuilder<TranslateDTO, TranslateDTOBuilderImpl> {
        @Override
        protected TranslateDTOBuilderImpl self() {
            return this;
        }

        @Override
        public TranslateDTO build() {
            return new TranslateDTO(this);
        }
    }

    /**
     * B is the concrete builder type. Setters return B rather than this base type, so a chain
     * started on a subclass builder can still call that subclass's own methods after calling
     * these.
     */
    public static abstract class TranslateDTOBuilder<C extends TranslateDTO, B extends TranslateDTOBuilder<C, B>> {
        private Long projectId;
        private String appKey;
        private Long fileVersionId;
        private TranslateStatus translateStatus;
        private Date translateCreateTime;
        private Date translateUpdateTime;
        private Integer cost;
        private String workerCode;
        private String workerMessage;
        private String outputFormat;
        private String realFileType;

        /**
         * Every setter returns through this method, so the chain keeps the concrete builder type.
         */
        protected abstract B self();

        public abstract C build();

        /**
         * Each setter here and below stores its argument as given, null included. It overwrites
         * any earlier value, so calling projectId twice keeps the last one. It returns self() so
         * calls can be chained in any order before build().
         */
        public B projectId(Long projectId) {
            this.projectId = projectId;
            return self();
        }

        public B appKey(String appKey) {
            this.appKey = appKey;
            return self();
        }

        public B fileVersionId(Long fileVersionId) {
            this.fileVersionId = fileVersionId;
            return self();
        }

        public B translateStatus(TranslateStatus translateStatus) {
            this.translateStatus = translateStatus;
            return self();
        }

        public B translateCreateTime(Date translateCreateTime) {
            this.translateCreateTime = translateCreateTime;
            return self();
        }

        public B translateUpdateTime(Date translateUpdateTime) {
            this.translateUpdateTime = translateUpdateTime;
            return self();
        }

        public B cost(Integer cost) {
            this.cost = cost;
            return self();
        }

        public B workerCode(String workerCode) {
            this.workerCode = workerCode;
            return self();
        }

        public B workerMessage(String workerMessage) {
            this.workerMessage = workerMessage;
            return self();
        }

        public B outputFormat(String outputFormat) {
            this.outputFormat = outputFormat;
            return self();
        }

        public B realFileType(String realFileType) {
            this.realFileType = realFileType;
            return self();
        }

        /**
         * Shows the builder's current values, with "null" for anything not yet set. This helps
         * when checking a half-filled builder before build().
         */
        @Override
        public String toString() {
            return "TranslateDTO.TranslateDTOBuilder(projectId=" + this.projectId + ", appKey=" + this.appKey +
                   ", fileVersionId=" + this.fileVersionId + ", translateStatus=" + this.translateStatus +
                   ", translateCreateTime=" + this.translateCreateTime + ", translateUpdateTime=" + this.translateUpdateTime +
                   ", cost=" + this.cost + ", workerCode=" + this.workerCode + ", workerMessage=" + this.workerMessage +
                   ", outputFormat=" + this.outputFormat + ", realFileType=" + this.realFileType + ")";
        }
    }

    /**
     * Protected so that subclass constructors can pass their builder up. Each field takes the
     * builder's reference directly, so the two Date fields hold the same Date objects that were
     * handed to the builder.
     */
    protected TranslateDTO(TranslateDTOBuilder<?, ?> builder) {
        this.projectId = builder.projectId;
        this.appKey = builder.appKey;
        this.fileVersionId = builder.fileVersionId;
        this.translateStatus = builder.translateStatus;
        this.translateCreateTime = builder.translateCreateTime;
        this.translateUpdateTime = builder.translateUpdateTime;
        this.cost = builder.cost;
        this.workerCode = builder.workerCode;
        this.workerMessage = builder.workerMessage;
        this.outputFormat = builder.outputFormat;
        this.realFileType = builder.realFileType;
    }

    /**
     * equals, hashCode and toString read fields through these getters rather than directly. A
     * subclass that overrides a getter therefore changes those results too.
     */
    public Long getProjectId() {
        return this.projectId;
    }

    public String getAppKey() {
        return this.appKey;
    }

    public Long getFileVersionId() {
        return this.fileVersionId;
    }

    public TranslateStatus getTranslateStatus() {
        return this.translateStatus;
    }

    public Date getTranslateCreateTime() {
        return this.translateCreateTime;
    }

    public Date getTranslateUpdateTime() {
        return this.translateUpdateTime;
    }

    public Integer getCost() {
        return this.cost;
    }

    public String getWorkerCode() {
        return this.workerCode;
    }

    public String getWorkerMessage() {
        return this.workerMessage;
    }

    public String getOutputFormat() {
        return this.outputFormat;
    }

    public String getRealFileType() {
        return this.realFileType;
    }

    /**
     * These setters let a built object change later. hashCode depends on every field, so changing
     * one while the object sits in a HashSet or serves as a HashMap key leaves it filed under its
     * old hash.
     */
    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setFileVersionId(Long fileVersionId) {
        this.fileVersionId = fileVersionId;
    }

    public void setTranslateStatus(TranslateStatus translateStatus) {
        this.translateStatus = translateStatus;
    }

    public void setTranslateCreateTime(Date translateCreateTime) {
        this.translateCreateTime = translateCreateTime;
    }

    public void setTranslateUpdateTime(Date translateUpdateTime) {
        this.translateUpdateTime = translateUpdateTime;
    }

    public void setCost(Integer cost) {
        this.cost = cost;
    }

    public void setWorkerCode(String workerCode) {
        this.workerCode = workerCode;
    }

    public void setWorkerMessage(String workerMessage) {
        this.workerMessage = workerMessage;
    }

    public void setOutputFormat(String outputFormat) {
        this.outputFormat = outputFormat;
    }

    public void setRealFileType(String realFileType) {
        this.realFileType = realFileType;
    }

    /**
     * Two objects are equal only if all eleven fields match. projectId, fileVersionId and cost are
     * checked first, then the remaining fields.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here instead of throwing.
        if (!(o instanceof TranslateDTO)) return false;
        final TranslateDTO other = (TranslateDTO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type makes both a.equals(b) and b.equals(a) return false, not just one
        // of them.
        if (!other.canEqual(this)) return false;
        final Object this$projectId = this.getProjectId();
        final Object other$projectId = other.getProjectId();
        // Null-safe comparison used for every field: two nulls count as equal, and one null
        // against a value does not.
        if (this$projectId == null ? other$projectId != null : !this$projectId.equals(other$projectId)) return false;
        final Object this$fileVersionId = this.getFileVersionId();
        final Object other$fileVersionId = other.getFileVersionId();
        if (this$fileVersionId == null ? other$fileVersionId != null : !this$fileVersionId.equals(other$fileVersionId)) return false;
        final Object this$cost = this.getCost();
        final Object other$cost = other.getCost();
        if (this$cost == null ? other$cost != null : !this$cost.equals(other$cost)) return false;
        final Object this$appKey = this.getAppKey();
        final Object other$appKey = other.getAppKey();
        if (this$appKey == null ? other$appKey != null : !this$appKey.equals(other$appKey)) return false;
        final Object this$translateStatus = this.getTranslateStatus();
        final Object other$translateStatus = other.getTranslateStatus();
        if (this$translateStatus == null ? other$translateStatus != null : !this$translateStatus.equals(other$translateStatus)) return false;
        final Object this$translateCreateTime = this.getTranslateCreateTime();
        final Object other$translateCreateTime = other.getTranslateCreateTime();
        // Date.equals compares the millisecond values, so two distinct Date objects holding the
        // same instant still match.
        if (this$translateCreateTime == null ? other$translateCreateTime != null : !this$translateCreateTime.equals(other$translateCreateTime)) return false;
        final Object this$translateUpdateTime = this.getTranslateUpdateTime();
        final Object other$translateUpdateTime = other.getTranslateUpdateTime();
        if (this$translateUpdateTime == null ? other$translateUpdateTime != null : !this$translateUpdateTime.equals(other$translateUpdateTime)) return false;
        final Object this$workerCode = this.getWorkerCode();
        final Object other$workerCode = other.getWorkerCode();
        if (this$workerCode == null ? other$workerCode != null : !this$workerCode.equals(other$workerCode)) return false;
        final Object this$workerMessage = this.getWorkerMessage();
        final Object other$workerMessage = other.getWorkerMessage();
        if (this$workerMessage == null ? other$workerMessage != null : !this$workerMessage.equals(other$workerMessage)) return false;
        final Object this$outputFormat = this.getOutputFormat();
        final Object other$outputFormat = other.getOutputFormat();
        if (this$outputFormat == null ? other$outputFormat != null : !this$outputFormat.equals(other$outputFormat)) return false;
        final Object this$realFileType = this.getRealFileType();
        final Object other$realFileType = other.getRealFileType();
        if (this$realFileType == null ? other$realFileType != null : !this$realFileType.equals(other$realFileType)) return false;
        return true;
    }

    /**
     * Subclasses that add fields override this so that a plain TranslateDTO is not judged equal to
     * them.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof TranslateDTO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 + fieldHash. With projectId and fileVersionId both
        // null, the first two steps give 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $projectId = this.getProjectId();
        // A null field contributes the fixed value 43, so null fields still shift the result
        // instead of being skipped.
        result = result * PRIME + ($projectId == null ? 43 : $projectId.hashCode());
        final Object $fileVersionId = this.getFileVersionId();
        result = result * PRIME + ($fileVersionId == null ? 43 : $fileVersionId.hashCode());
        final Object $cost = this.getCost();
        result = result * PRIME + ($cost == null ? 43 : $cost.hashCode());
        final Object $appKey = this.getAppKey();
        result = result * PRIME + ($appKey == null ? 43 : $appKey.hashCode());
        final Object $translateStatus = this.getTranslateStatus();
        result = result * PRIME + ($translateStatus == null ? 43 : $translateStatus.hashCode());
        final Object $translateCreateTime = this.getTranslateCreateTime();
        result = result * PRIME + ($translateCreateTime == null ? 43 : $translateCreateTime.hashCode());
        final Object $translateUpdateTime = this.getTranslateUpdateTime();
        result = result * PRIME + ($translateUpdateTime == null ? 43 : $translateUpdateTime.hashCode());
        final Object $workerCode = this.getWorkerCode();
        result = result * PRIME + ($workerCode == null ? 43 : $workerCode.hashCode());
        final Object $workerMessage = this.getWorkerMessage();
        result = result * PRIME + ($workerMessage == null ? 43 : $workerMessage.hashCode());
        final Object $outputFormat = this.getOutputFormat();
        result = result * PRIME + ($outputFormat == null ? 43 : $outputFormat.hashCode());
        final Object $realFileType = this.getRealFileType();
        result = result * PRIME + ($realFileType == null ? 43 : $realFileType.hashCode());
        // Intermediate products can exceed the int range and wrap around, which is fine for a
        // hash. Equal objects still get equal results because they feed in the same field hashes
        // in the same order.
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, with "null" for unset ones and the two dates in Date.toString form.
        return "TranslateDTO(projectId=" + this.getProjectId() + ", appKey=" + this.getAppKey() + ", fileVersionId=" + this.getFileVersionId() + ", translateStatus=" + this.getTranslateStatus() + ", translateCreateTime=" + this.getTranslateCreateTime() + ", translateUpdateTime=" + this.getTranslateUpdateTime() + ", cost=" + this.getCost() + ", workerCode=" + this.getWorkerCode() + ", workerMessage=" + this.getWorkerMessage() + ", outputFormat=" + this.getOutputFormat() + ", realFileType=" + this.getRealFileType() + ")";
    }
}
