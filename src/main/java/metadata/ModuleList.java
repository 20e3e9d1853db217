/*
 * Protocol-buffer message that holds one repeated message field, number 1, whose elements are
 * BrivaNorV2ViewModel messages, and keeps any other fields it reads as unknown-field data. Parsing
 * goes through PARSER into the stream constructor. Builder merges messages or streams into a list,
 * and buildPartial hands that list to a new ModuleList. Writing emits each item as field 1
 * followed by the unknown data, with the size cached in memoizedSerializedSize. In the parser and
 * in Builder, bit 0x1 marks that items is a private ArrayList that can be changed in place;
 * without that bit the list is shared or read-only and is copied before anything is added.
 */
package metadata;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

import payment2.RandomKt;

import proto.ModuleListOrBuilder;

public final class ModuleList extends kotlin.reflect.jvm.internal.impl.protobuf.g_2 implements ModuleListOrBuilder {

    /**
     * Each parse builds a new message with the stream constructor.
     */
    public static kotlin.reflect.jvm.internal.impl.protobuf.l_2<ModuleList> PARSER = new kotlin.reflect.jvm.internal.impl.protobuf.b_2() {
        @Override
        public Object a(kotlin.reflect.jvm.internal.impl.protobuf.d_2 input, kotlin.reflect.jvm.internal.impl.protobuf.e_2 extensionRegistry)
                throws InvalidProtocolBufferException {
            return new ModuleList(input, extensionRegistry,  null );
        }
    };

    /**
     * Shared empty message. Its items list is set in the static block below because the
     * no-argument constructor leaves the field null.
     */
    public static final ModuleList defaultInstance = new ModuleList();
    /**
     * -1 means not yet checked, 1 means initialized and 0 means not initialized; isInitialized
     * itself only ever stores 1.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed; any other value, including 0, is the cached size.
     */
    public int memoizedSerializedSize = -1;
    public final kotlin.reflect.jvm.internal.impl.protobuf.c_2 unknownFields;
    public List<BrivaNorV2ViewModel> items;

    static {
        defaultInstance.items = Collections.emptyList();
    }

    /**
     * Used by buildPartial, which assigns items after this constructor returns.
     */
    public ModuleList(kotlin.reflect.jvm.internal.impl.protobuf.g_2.b_2 builder,  RandomKt serializationConstructorMarker) {
        super(builder);
        this.unknownFields = builder.a;
    }

    public ModuleList() {
        this.unknownFields = kotlin.reflect.jvm.internal.impl.protobuf.c_2.a;
    }

    // Reads the message from the stream; fields other than the module list are kept as unknown fields.
    public ModuleList(kotlin.reflect.jvm.internal.impl.protobuf.d_2 input, kotlin.reflect.jvm.internal.impl.protobuf.e_2 extensionRegistry, RandomKt serializationConstructorMarker)
            throws InvalidProtocolBufferException {
        items = Collections.emptyList();
        int mutable_bitField0_ = 0;
        kotlin.reflect.jvm.internal.impl.protobuf.c_2.b_2 unknownFields =
                kotlin.reflect.jvm.internal.impl.protobuf.c_2.o();
        CodedOutputStream output = CodedOutputStream.k(unknownFields, 1);
        boolean done = false;
        try {
            while (!done) {
                // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2 = 10. A tag
                // of 0 ends the loop.
                int tag = input.o();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                    {
                        // Any other tag is passed to r together with the unknown-field output, and
                        // a false result stops parsing.
                        if (!input.r(tag, output)) {
                            done = true;
                        }
                        break;
                    }
                    case 10:
                    {
                        // The list is created only on the first item, so a message with no items
                        // keeps the shared empty list.
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                            items = new ArrayList<BrivaNorV2ViewModel>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        items.add(input.h(BrivaNorV2ViewModel.PARSER,  extensionRegistry));
                        break;
                    }
                }
            }
        } catch (kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException e) {
            // The partly read message is attached to the exception; Builder.mergeFrom reads it
            // back to merge what was parsed before the failure.
            e.a = this;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException e2 =
                    new InvalidProtocolBufferException(e.getMessage());
            e2.a = this;
            throw e2;
        } finally {
            // Runs on both success and failure: a list that was built is sealed read-only, and the
            // unknown data gathered so far is stored.
            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                items = Collections.unmodifiableList(items);
            }
            try {
                output.j();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFields.c();
            }
        }
    }

    public static Builder newBuilderFrom(ModuleList prototype) {
        return new Builder().mergeFrom(prototype);
    }

    @Override
    public void b(kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Called only to cache the size before writing; the returned value is not used.
        getSerializedSize();
        for (int i = 0; i < items.size(); i++) {
            output.r(1, items.get(i));
        }
        output.u(unknownFields);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // For example, an empty message with no unknown data computes 0 once, stores it and
        // returns it directly on later calls.
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < items.size(); i++) {
            size += kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream
                    .e(1, items.get(i));
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    public Builder builder() {
        return newBuilderFrom(this);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.protobuf.k_2.a_2 newBuilderForType() {
        return new Builder();
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.protobuf.k_2.a_2 toBuilder() {
        return newBuilderFrom(this);
    }

    public static final class Builder extends
            kotlin.reflect.jvm.internal.impl.protobuf.g_2.b_2 implements ModuleListOrBuilder {
        /**
         * When bit 0x1 is set, items is an ArrayList owned by this builder.
         */
        public int bitField;
        public List<BrivaNorV2ViewModel> items = Collections.emptyList();

        @Override
        public kotlin.reflect.jvm.internal.impl.protobuf.a_2.a_3 c_5(kotlin.reflect.jvm.internal.impl.protobuf.d_2 cis, kotlin.reflect.jvm.internal.impl.protobuf.e_2 ier)
                throws IOException {
            return mergeFrom( cis,  ier);
        }

        @Override
        public kotlin.reflect.jvm.internal.impl.protobuf.k_2.a_2 a( kotlin.reflect.jvm.internal.impl.protobuf.d_2 cis,  kotlin.reflect.jvm.internal.impl.protobuf.e_2 ier) throws IOException {
            return mergeFrom( cis,  ier);
        }

        @Override
        public kotlin.reflect.jvm.internal.impl.protobuf.k_2 build() {
            ModuleList result = buildPartial();
            if (!result.isInitialized()) {
                throw new UninitializedMessageException();
            }
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            // Copies through buildPartial, which clears the ownership bit. The clone and this
            // builder then share a read-only list, and each copies it before its next addition.
            return new Builder().mergeFrom(buildPartial());
        }

        public ModuleList buildPartial() {
            ModuleList result = new ModuleList(this, null);
            // Sealing the list and clearing the bit hands the list to the result, so a later merge
            // into this builder copies it instead of changing the built message.
            if ((bitField & 0x00000001) == 1) {
                items = Collections.unmodifiableList(items);
                bitField = bitField & ~0x00000001;
            }
            result.items = items;
            return result;
        }

        @Override
        public kotlin.reflect.jvm.internal.impl.protobuf.g_2.b_2 d_5() {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public kotlin.reflect.jvm.internal.impl.protobuf.g_2.b_2 e(kotlin.reflect.jvm.internal.impl.protobuf.g_2 message) {
            mergeFrom((ModuleList) message);
            return this;
        }

        public Builder mergeFrom(ModuleList other) {
            // Identity check: merging the default instance changes nothing, not even the unknown
            // data.
            if (other == ModuleList.defaultInstance) return this;
            if (!other.items.isEmpty()) {
                // Copy on write. For example, an empty builder merging A with [x] takes A's list
                // as it is, with the bit cleared. Merging B with [y] then copies [x] into a new
                // ArrayList, sets the bit and appends y, leaving A's list unchanged.
                if (items.isEmpty()) {
                    items = other.items;
                    bitField = (bitField & ~0x00000001);
                } else {
                    if (!((bitField & 0x00000001) == 0x00000001)) {
                        items = new ArrayList<BrivaNorV2ViewModel>(items);
                        bitField |= 0x00000001;
                    }
                    items.addAll(other.items);
                }

            }
            // Unknown data from other is combined with the builder's own through e.
            this.a = this.a.e(other.unknownFields);
            return this;
        }

        public Builder mergeFrom(
                kotlin.reflect.jvm.internal.impl.protobuf.d_2 input,
                kotlin.reflect.jvm.internal.impl.protobuf.e_2 extensionRegistry)
                throws IOException {
            ModuleList parsedMessage = null;
            try {
                // If parsing fails, the finally block still merges the partial message carried by
                // the exception before the exception propagates.
                parsedMessage = (ModuleList) PARSER.a(input, extensionRegistry);
            } catch (kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException e) {
                parsedMessage = (ModuleList) e.a;
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
    }
}
