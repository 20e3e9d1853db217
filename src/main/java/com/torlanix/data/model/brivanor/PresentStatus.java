package com.torlanix.data.model.brivanor;

/**
 * Whether the member can claim a present (birthday, opening a card); Data is null when the server
 * sent none.
 */
public class PresentStatus {

    public String ReturnCode;

    public String Message;

    public PresentStatusData Data;

    public static class PresentStatusData {

        public boolean EnablePresentBtn;

        public String SourceId;

        public String SourceType;
    }
}
