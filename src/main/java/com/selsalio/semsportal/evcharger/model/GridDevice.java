/*
 * Lists device model codes as constants, each carrying the string that identifies it. toString
 * returns that string, and get turns such a string back into a constant by testing it against each
 * constant's toString in a fixed order. The string usually matches the constant's name but not
 * always: KDTT17 carries 17KDTT, PTL9 carries 9PTL and SDT carries DTS. So get and the built-in
 * valueOf, which matches constant names, accept different inputs for those constants.
 */
package com.selsalio.semsportal.evcharger.model;

import java.io.IOException;

public enum GridDevice {
    MT("MT"),
    MTJ("MTJ"),

    MTU("MTU"),
    MTU40("MTU40"),
    MTU80("MTU80"),


    MTT("MTT"),
    MTA("MTA"),

    MTL("MTL"),
    MTL30("MTL30"),
    MTL35("MTL35"),
    MTL50("MTL50"),
    MTN("MTN"),
    MTN50("MTN50"),
    MTN60("MTN60"),
    MTN80("MTN80"),
    MTS("MTS"),
    KMTS("KMTS"),
    MTS50("MTS50"),
    MTS60("MTS60"),
    MTS70("MTS70"),
    MTS80("MTS80"),
    KMTB("KMTB"),
    MTB50("MTB50"),
    MTB60("MTB60"),
    MTB75("MTB75"),
    MTB80("MTB80"),

    SMT("SMT"),
    SMT1("SMT1"),
    SMT2("SMT2"),
    SMT3("SMT3"),
    SMT4("SMT4"),

    DT("DT"),
    PTB("PTB"),

    /**
     * The string leads with digits, which a Java identifier cannot do, so name and string differ:
     * get("17KDTT") returns KDTT17 while get("KDTT17") throws IOException, and valueOf accepts the
     * opposite spelling.
     */
    KDTT17("17KDTT"),
    KDTT20("20KDTT"),
    KDTT25("25KDTT"),


    /**
     * Name and string differ here as well: SDT.toString() gives DTS, get("DTS") returns SDT, and
     * get("SDT") throws.
     */
    SDT("DTS"),

    TESLA("DSS"),

    MTJP("MTJP"),
    HT("HT"),

    MT4110("MT4110"),

    DSS("DSS"),

    PSB("PSB"),
    MSU("MSU"),
    PSC("PSC"),
    DSN("DSN"),
    DST("DST"),
    SSX("SSX"),
    SSY("SSY"),
    SST("SST"),
    NSU("NSU"),
    SSN("SSN"),

    PTL("PTL"),
    TPTL("TPTL"),
    /**
     * Same pattern as the KDTT constants: the string is 9PTL, so that is what get accepts and
     * toString returns.
     */
    PTL9("9PTL"),
    DTA("DTA"),
    HTN("HTN"),
    DSF("DSF"),
    PSE("PSE"),
    DSG("DSG"),
    MSS("MSS"),
    PST("PST"),
    MSF("MSF"),
    MSC("MSC"),
    PSF("PSF"),
    MSD("MSD"),
    PSD("PSD"),


    HTJ("HTJ"),
    DTB("DTB"),
    DTE("DTE"),
    MTV("MTV"),
    MTM("MTM"),
    MTC("MTC"),
    MTP("MTP"),
    MTW("MTW"),
    MTO("MTO"),
    PAL("PAL"),
    /**
     * This semicolon closes the constant list and is required because a field, constructor and
     * methods follow. The trailing comma before it lets a constant be appended without touching
     * the previous line.
     */
    ;

    /**
     * The identifying string. get compares its input against it through toString, so a lookup
     * input must equal this value, not the constant name.
     */
    private final String deviceType;


    /**
     * Enum constructors are implicitly private; each constant runs this once when the enum class
     * is initialized, storing its string.
     */
    GridDevice(String value) {
        this.deviceType = value;
    }


    /**
     * Exact, case-sensitive match of the input against each constant's toString. A null input
     * throws NullPointerException at the first equals. An empty or unknown string throws
     * IOException. MTA, DTA and PSE have their own branches here as well. A new constant needs its
     * own branch to be found.
     */
    public static GridDevice get(String deviceType) throws IOException {
        // Branches run top to bottom and stop at the first equal string, and their order differs
        // from the declaration order (DTB and DTE are tested right after PTB). Matching is
        // whole-string: get("MTL") returns MTL, never MTL30, and get("MTL30x") throws. Cost grows
        // with position: get("MTL35") succeeds on the tenth comparison, while get("PAL") succeeds
        // only after 76 failed ones.
        if (deviceType.equals(MT.toString())) {
            return MT;
        } else if (deviceType.equals(MTJ.toString())) {
            return MTJ;
        } else if (deviceType.equals(MTU.toString())) {
            return MTU;
        } else if (deviceType.equals(MTU40.toString())) {
            return MTU40;
        } else if (deviceType.equals(MTU80.toString())) {
            return MTU80;
        } else if (deviceType.equals(MTT.toString())) {
            return MTT;
        } else if (deviceType.equals(MTA.toString())) {
            return MTA;
        } else if (deviceType.equals(MTL.toString())) {
            return MTL;
        } else if (deviceType.equals(MTL30.toString())) {
            return MTL30;
        } else if (deviceType.equals(MTL35.toString())) {
            return MTL35;
        } else if (deviceType.equals(MTL50.toString())) {
            return MTL50;
        } else if (deviceType.equals(MTN.toString())) {
            return MTN;
        } else if (deviceType.equals(MTN50.toString())) {
            return MTN50;
        } else if (deviceType.equals(MTN60.toString())) {
            return MTN60;
        } else if (deviceType.equals(MTN80.toString())) {
            return MTN80;
        } else if (deviceType.equals(MTS.toString())) {
            return MTS;
        } else if (deviceType.equals(KMTS.toString())) {
            return KMTS;
        } else if (deviceType.equals(MTS50.toString())) {
            return MTS50;
        } else if (deviceType.equals(MTS60.toString())) {
            return MTS60;
        } else if (deviceType.equals(MTS70.toString())) {
            return MTS70;
        } else if (deviceType.equals(MTS80.toString())) {
            return MTS80;
        } else if (deviceType.equals(KMTB.toString())) {
            return KMTB;
        } else if (deviceType.equals(MTB50.toString())) {
            return MTB50;
        } else if (deviceType.equals(MTB60.toString())) {
            return MTB60;
        } else if (deviceType.equals(MTB75.toString())) {
            return MTB75;
        } else if (deviceType.equals(MTB80.toString())) {
            return MTB80;
        } else if (deviceType.equals(SMT.toString())) {
            return SMT;
        } else if (deviceType.equals(SMT1.toString())) {
            return SMT1;
        } else if (deviceType.equals(SMT2.toString())) {
            return SMT2;
        } else if (deviceType.equals(SMT3.toString())) {
            return SMT3;
        } else if (deviceType.equals(SMT4.toString())) {
            return SMT4;
        } else if (deviceType.equals(DT.toString())) {
            return DT;
        } else if (deviceType.equals(PTB.toString())) {
            return PTB;
        } else if (deviceType.equals(DTB.toString())) {
            return DTB;
        } else if (deviceType.equals(DTE.toString())) {
            return DTE;
        } else if (deviceType.equals(KDTT17.toString())) {
            return KDTT17;
        } else if (deviceType.equals(KDTT20.toString())) {
            return KDTT20;
        } else if (deviceType.equals(KDTT25.toString())) {
            return KDTT25;
        } else if (deviceType.equals(SDT.toString())) {
            return SDT;
        } else if (deviceType.equals(TESLA.toString())) {
            return TESLA;
        } else if (deviceType.equals(MTJP.toString())) {
            return MTJP;
        } else if (deviceType.equals(HT.toString())) {
            return HT;
        } else if (deviceType.equals(MT4110.toString())) {
            return MT4110;
        } else if (deviceType.equals(DSS.toString())) {
            return DSS;
        } else if (deviceType.equals(PSB.toString())) {
            return PSB;
        } else if (deviceType.equals(MSU.toString())) {
            return MSU;
        } else if (deviceType.equals(PSC.toString())) {
            return PSC;
        } else if (deviceType.equals(DSN.toString())) {
            return DSN;
        } else if (deviceType.equals(DST.toString())) {
            return DST;
        } else if (deviceType.equals(SSX.toString())) {
            return SSX;
        } else if (deviceType.equals(SSY.toString())) {
            return SSY;
        } else if (deviceType.equals(SST.toString())) {
            return SST;
        } else if (deviceType.equals(NSU.toString())) {
            return NSU;
        } else if (deviceType.equals(SSN.toString())) {
            return SSN;
        } else if (deviceType.equals(PTL.toString())) {
            return PTL;
        } else if (deviceType.equals(TPTL.toString())) {
            return TPTL;
        } else if (deviceType.equals(PTL9.toString())) {
            return PTL9;
        } else if (deviceType.equals(DTA.toString())) {
            return DTA;
        } else if (deviceType.equals(HTN.toString())) {
            return HTN;
        } else if (deviceType.equals(DSF.toString())) {
            return DSF;
        } else if (deviceType.equals(PSE.toString())) {
            return PSE;
        } else if (deviceType.equals(DSG.toString())) {
            return DSG;
        } else if (deviceType.equals(MSS.toString())) {
            return MSS;
        } else if (deviceType.equals(PST.toString())) {
            return PST;
        } else if (deviceType.equals(MSF.toString())) {
            return MSF;
        } else if (deviceType.equals(MSC.toString())) {
            return MSC;
        } else if (deviceType.equals(PSF.toString())) {
            return PSF;
        } else if (deviceType.equals(MSD.toString())) {
            return MSD;
        } else if (deviceType.equals(PSD.toString())) {
            return PSD;
        } else if (deviceType.equals(HTJ.toString())) {
            return HTJ;
        } else if (deviceType.equals(MTV.toString())) {
            return MTV;
        } else if (deviceType.equals(MTM.toString())) {
            return MTM;
        } else if (deviceType.equals(MTC.toString())) {
            return MTC;
        } else if (deviceType.equals(MTP.toString())) {
            return MTP;
        } else if (deviceType.equals(MTW.toString())) {
            return MTW;
        } else if (deviceType.equals(MTO.toString())) {
            return MTO;
        } else if (deviceType.equals(PAL.toString())) {
            return PAL;
        }else {
            // Reached only after every branch fails. The message appends the raw input, so
            // get("XYZ") throws with "Unexpected deviceType: XYZ". IOException is checked, so each
            // caller must catch or declare it.
            throw new IOException("Unexpected deviceType: " + deviceType);
        }
    }

    @Override
    public String toString() {
        // get calls toString on each constant, so changing what this returns changes which inputs
        // get accepts. name() still gives the constant name, e.g. KDTT17.name() is KDTT17 while
        // toString() is 17KDTT.
        return this.deviceType;
    }
}
