package com.ralvario.info;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 考试注册信息（行政类 PMP / NPDP / ACP）：学员信息 stu，三种考试各自的基本情况和项目 / 工作经历。
 * stu and the three basic infos are returned as stored and may be null; the lists are never null.
 */
public class XuZhengInfo implements Parcelable {
    private XuZhengStuInfo stu;
    private XzPMPbasicInfo pbasic;
    private XzNPDPbasicInfo npdpbasic;
    private XzACPbasicInfo acpbasic;
    private ArrayList<XzPMPInfo> pinfo;
    private ArrayList<XzNPDPInfo> npdpinfo;
    private ArrayList<XzACPInfo> acpinfo;

    public XuZhengInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them.
     */
    protected XuZhengInfo(Parcel in) {
        stu = in.readParcelable(XuZhengStuInfo.class.getClassLoader());
        pbasic = in.readParcelable(XzPMPbasicInfo.class.getClassLoader());
        npdpbasic = in.readParcelable(XzNPDPbasicInfo.class.getClassLoader());
        acpbasic = in.readParcelable(XzACPbasicInfo.class.getClassLoader());
        pinfo = in.createTypedArrayList(XzPMPInfo.CREATOR);
        npdpinfo = in.createTypedArrayList(XzNPDPInfo.CREATOR);
        acpinfo = in.createTypedArrayList(XzACPInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(stu, flags);
        dest.writeParcelable(pbasic, flags);
        dest.writeParcelable(npdpbasic, flags);
        dest.writeParcelable(acpbasic, flags);
        dest.writeTypedList(pinfo);
        dest.writeTypedList(npdpinfo);
        dest.writeTypedList(acpinfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<XuZhengInfo> CREATOR = new Creator<XuZhengInfo>() {
        @Override
        public XuZhengInfo createFromParcel(Parcel in) {
            return new XuZhengInfo(in);
        }

        @Override
        public XuZhengInfo[] newArray(int size) {
            return new XuZhengInfo[size];
        }
    };

    /**
     * May be null: the caller creates one when the server sent none.
     */
    public XuZhengStuInfo getStu() {
        return stu;
    }

    public void setStu(XuZhengStuInfo stu) {
        this.stu = stu;
    }

    public XzPMPbasicInfo getPbasic() {
        return pbasic;
    }

    public void setPbasic(XzPMPbasicInfo pbasic) {
        this.pbasic = pbasic;
    }

    public XzNPDPbasicInfo getNpdpbasic() {
        return npdpbasic;
    }

    public void setNpdpbasic(XzNPDPbasicInfo npdpbasic) {
        this.npdpbasic = npdpbasic;
    }

    public XzACPbasicInfo getAcpbasic() {
        return acpbasic;
    }

    public void setAcpbasic(XzACPbasicInfo acpbasic) {
        this.acpbasic = acpbasic;
    }

    /**
     * Never null: a missing list is replaced by a new empty one, which is kept.
     */
    public ArrayList<XzPMPInfo> getPinfo() {
        if (pinfo == null) {
            pinfo = new ArrayList<>();
        }
        return pinfo;
    }

    public void setPinfo(ArrayList<XzPMPInfo> pinfo) {
        this.pinfo = pinfo;
    }

    /**
     * Never null: a missing list is replaced by a new empty one, which is kept.
     */
    public ArrayList<XzNPDPInfo> getNpdpinfo() {
        if (npdpinfo == null) {
            npdpinfo = new ArrayList<>();
        }
        return npdpinfo;
    }

    public void setNpdpinfo(ArrayList<XzNPDPInfo> npdpinfo) {
        this.npdpinfo = npdpinfo;
    }

    /**
     * Never null: a missing list is replaced by a new empty one, which is kept.
     */
    public ArrayList<XzACPInfo> getAcpinfo() {
        if (acpinfo == null) {
            acpinfo = new ArrayList<>();
        }
        return acpinfo;
    }

    public void setAcpinfo(ArrayList<XzACPInfo> acpinfo) {
        this.acpinfo = acpinfo;
    }
}
