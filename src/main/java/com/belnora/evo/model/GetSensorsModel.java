/*
 * Holds a sensor-listing response as a tree of Parcelable objects so it can be passed between
 * Android components. The tree is a ResponseBean status block plus a list of DataBean entries,
 * each pairing a hub name with a SensorMapBean that keeps four sensor lists. Each level writes its
 * fields to a Parcel in a fixed order. Its protected Parcel constructor, reached through the
 * static CREATOR, reads them back in that same order, recursing into nested beans through
 * writeParcelable/readParcelable and writeList/readList. The four sensor classes share one field
 * layout and one byte-per-flag encoding for their booleans.
 */
package com.belnora.evo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Top of the tree: writing it flattens the whole object graph, so every nested bean must keep its
 * read order in step with its write order or all later values shift.
 */
public class GetSensorsModel implements Parcelable {

    /**
     * May be null; writeParcelable then records a null marker and readParcelable restores null.
     */
    private ResponseBean response;
    /**
     * After a Parcel round trip this is never null, because the Parcel constructor allocates a
     * fresh list before reading, so a null list written here comes back empty.
     */
    private List<DataBean> data;

    /**
     * Android finds this static field by name when unmarshalling. createFromParcel delegates to
     * the protected constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<GetSensorsModel> CREATOR = new Parcelable.Creator<GetSensorsModel>() {
        @Override public GetSensorsModel createFromParcel(Parcel source) {
            return new GetSensorsModel(source);
        }

        @Override public GetSensorsModel[] newArray(int size) {
            return new GetSensorsModel[size];
        }
    };

    /**
     * Returns the stored list itself, so changes made through it are seen by this model and by any
     * later writeToParcel.
     */
    public List<DataBean> getData() {
        return data;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    /**
     * Zero means no file descriptors are held, which fits every bean here since they contain only
     * strings, ints, booleans and nested beans.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * The response goes first and the list second, and the Parcel constructor reads them in that
     * order. writeList stores each DataBean with its class name so readList can rebuild it through
     * DataBean.CREATOR.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.response, flags);
        dest.writeList(this.data);
    }

    /**
     * Leaves response and data null until the setters run.
     */
    public GetSensorsModel() {
    }

    /**
     * readList appends into the list it is given rather than returning one, hence the empty
     * ArrayList made first. The DataBean class loader lets it resolve the class names written for
     * each element.
     */
    protected GetSensorsModel(Parcel in) {
        this.response = in.readParcelable(ResponseBean.class.getClassLoader());
        this.data = new ArrayList<DataBean>();
        in.readList(this.data, DataBean.class.getClassLoader());
    }

    /**
     * Status block of the response: three strings, an int code and a description, each set
     * independently.
     */
    public static class ResponseBean implements Parcelable {

        private String result;
        private String action;
        private int code;
        private String status;
        private String description;

        /**
         * Same CREATOR contract as the outer class, used by readParcelable when the parent is
         * rebuilt.
         */
        public static final Parcelable.Creator<ResponseBean> CREATOR = new Parcelable.Creator<ResponseBean>() {
            @Override public ResponseBean createFromParcel(Parcel source) {
                return new ResponseBean(source);
            }

            @Override public ResponseBean[] newArray(int size) {
                return new ResponseBean[size];
            }
        };

        /**
         * The field is a String but is handed back typed as Object, so callers needing string
         * methods must cast.
         */
        public Object getAction() {
            return action;
        }

        public int getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Like getAction, returns the String field typed as Object.
         */
        public Object getResult() {
            return result;
        }

        public String getStatus() {
            return status;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @Override public int describeContents() {
            return 0;
        }

        /**
         * Write order is action, result, status, code, description, which differs from the field
         * declaration order. The Parcel constructor mirrors this exact sequence, so any new field
         * must go in at the same position on both sides.
         */
        @Override public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.action);
            dest.writeString(this.result);
            dest.writeString(this.status);
            dest.writeInt(this.code);
            dest.writeString(this.description);
        }

        public ResponseBean() {
        }

        /**
         * Reads the five values in the order writeToParcel wrote them; reading code before status,
         * for example, would misalign every value after it.
         */
        protected ResponseBean(Parcel in) {
            this.action = in.readString();
            this.result = in.readString();
            this.status = in.readString();
            this.code = in.readInt();
            this.description = in.readString();

        }


    }

    /**
     * One hub entry: its name plus its sensors grouped by kind.
     */
    public static class DataBean implements Parcelable {

        private String hubName;
        /**
         * May be null; writeParcelable stores a null marker and the Parcel constructor then
         * restores null rather than an empty map.
         */
        private SensorMapBean sensorMap;

        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getHubName() {
            return hubName;
        }

        public SensorMapBean getSensorMap() {
            return sensorMap;
        }

        public void setHubName(String hubName) {
            this.hubName = hubName;
        }

        public void setSensorMap(SensorMapBean sensorMap) {
            this.sensorMap = sensorMap;
        }

        @Override public int describeContents() {
            return 0;
        }

        /**
         * Name first, then the nested map with the caller's flags passed through; the constructor
         * reads in the same order.
         */
        @Override public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.hubName);
            dest.writeParcelable(this.sensorMap, flags);
        }

        public DataBean() {
        }

        /**
         * readParcelable needs SensorMapBean's class loader to resolve the class name written
         * alongside the nested object.
         */
        protected DataBean(Parcel in) {
            this.hubName = in.readString();
            this.sensorMap = in.readParcelable(SensorMapBean.class.getClassLoader());
        }


        /**
         * Groups a hub's sensors into four typed lists, each written and read as a whole.
         */
        public static class SensorMapBean implements Parcelable {
            private List<SIRENBean> SIREN;
            private List<CONTACTBean> CONTACT;
            private List<MOTIONBean> MOTION;
            private List<REMOTEBean> REMOTE;

            /**
             * Used by readParcelable in DataBean to rebuild this map.
             */
            public static final Parcelable.Creator<SensorMapBean> CREATOR = new Parcelable.Creator<SensorMapBean>() {
                @Override public SensorMapBean createFromParcel(Parcel source) {
                    return new SensorMapBean(source);
                }

                @Override public SensorMapBean[] newArray(int size) {
                    return new SensorMapBean[size];
                }
            };

            public List<CONTACTBean> getCONTACT() {
                return CONTACT;
            }

            public List<MOTIONBean> getMOTION() {
                return MOTION;
            }

            public List<REMOTEBean> getREMOTE() {
                return REMOTE;
            }

            public List<SIRENBean> getSIREN() {
                return SIREN;
            }

            public void setCONTACT(List<CONTACTBean> CONTACT) {
                this.CONTACT = CONTACT;
            }

            public void setMOTION(List<MOTIONBean> MOTION) {
                this.MOTION = MOTION;
            }

            public void setREMOTE(List<REMOTEBean> REMOTE) {
                this.REMOTE = REMOTE;
            }

            public void setSIREN(List<SIRENBean> SIREN) {
                this.SIREN = SIREN;
            }

            @Override public int describeContents() {
                return 0;
            }

            /**
             * Lists go out as SIREN, CONTACT, MOTION, REMOTE, and the constructor reads them back
             * in this order into fresh lists. A null list is written as a length of -1, which
             * readList treats as no elements. For example, a null SIREN and two CONTACT entries
             * come back as an empty SIREN and a CONTACT of size 2.
             */
            @Override public void writeToParcel(Parcel dest, int flags) {
                dest.writeList(this.SIREN);
                dest.writeList(this.CONTACT);
                dest.writeList(this.MOTION);
                dest.writeList(this.REMOTE);
            }

            public SensorMapBean() {
            }

            /**
             * Each list is allocated before readList because readList only appends. The element
             * class loader lets each stored element be rebuilt through its own CREATOR.
             */
            protected SensorMapBean(Parcel in) {
                this.SIREN = new ArrayList<SIRENBean>();
                in.readList(this.SIREN, SIRENBean.class.getClassLoader());
                this.CONTACT = new ArrayList<CONTACTBean>();
                in.readList(this.CONTACT, CONTACTBean.class.getClassLoader());
                this.MOTION = new ArrayList<MOTIONBean>();
                in.readList(this.MOTION, MOTIONBean.class.getClassLoader());
                this.REMOTE = new ArrayList<REMOTEBean>();
                in.readList(this.REMOTE, REMOTEBean.class.getClassLoader());
            }


            /**
             * A contact sensor record. Its fields, their Parcel order and its boolean encoding are
             * the same as in MOTIONBean, REMOTEBean and SIRENBean, but each class holds its own
             * copy, so a layout change to one does not carry over to the others.
             */
            public static class CONTACTBean implements Parcelable {

                private String sensorName;
                private String mac;
                private String status;
                private String thumbnailPath;
                private boolean setupComplete;
                private boolean petFriendly;
                private boolean inHomeZone;

                /**
                 * Found by readList through the class name written for each CONTACT element.
                 */
                public static final Parcelable.Creator<CONTACTBean> CREATOR = new Parcelable.Creator<CONTACTBean>() {
                    @Override public CONTACTBean createFromParcel(Parcel source) {
                        return new CONTACTBean(source);
                    }

                    @Override public CONTACTBean[] newArray(int size) {
                        return new CONTACTBean[size];
                    }
                };

                public String getMac() {
                    return mac;
                }

                public String getSensorName() {
                    return sensorName;
                }

                public String getStatus() {
                    return status;
                }

                public String getThumbnailPath() {
                    return thumbnailPath;
                }

                /**
                 * The three flags default to false on a bean built with the no-argument
                 * constructor.
                 */
                public boolean isInHomeZone() {
                    return inHomeZone;
                }

                public boolean isPetFriendly() {
                    return petFriendly;
                }

                public boolean isSetupComplete() {
                    return setupComplete;
                }

                public void setInHomeZone(boolean inHomeZone) {
                    this.inHomeZone = inHomeZone;
                }

                public void setMac(String mac) {
                    this.mac = mac;
                }

                public void setPetFriendly(boolean petFriendly) {
                    this.petFriendly = petFriendly;
                }

                public void setSensorName(String sensorName) {
                    this.sensorName = sensorName;
                }

                public void setSetupComplete(boolean setupComplete) {
                    this.setupComplete = setupComplete;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setThumbnailPath(String thumbnailPath) {
                    this.thumbnailPath = thumbnailPath;
                }

                @Override public int describeContents() {
                    return 0;
                }

                /**
                 * Strings first, then each boolean as one byte, 1 for true and 0 for false. For
                 * example, setupComplete true, petFriendly false and inHomeZone true write bytes
                 * 1, 0, 1.
                 */
                @Override public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.sensorName);
                    dest.writeString(this.mac);
                    dest.writeString(this.status);
                    dest.writeString(this.thumbnailPath);
                    dest.writeByte(this.setupComplete ? (byte) 1 : (byte) 0);
                    dest.writeByte(this.petFriendly ? (byte) 1 : (byte) 0);
                    dest.writeByte(this.inHomeZone ? (byte) 1 : (byte) 0);
                }

                public CONTACTBean() {
                }

                /**
                 * Reads back in write order, and any non-zero byte counts as true. Since all three
                 * flags are single bytes, reading them in another order would swap their values
                 * without any error.
                 */
                protected CONTACTBean(Parcel in) {
                    this.sensorName = in.readString();
                    this.mac = in.readString();
                    this.status = in.readString();
                    this.thumbnailPath = in.readString();
                    this.setupComplete = in.readByte() != 0;
                    this.petFriendly = in.readByte() != 0;
                    this.inHomeZone = in.readByte() != 0;
                }


            }

            /**
             * Motion sensor record with the same seven fields and Parcel layout as CONTACTBean.
             */
            public static class MOTIONBean implements Parcelable {

                private String sensorName;
                private String mac;
                private String status;
                private String thumbnailPath;
                private boolean setupComplete;
                private boolean petFriendly;
                private boolean inHomeZone;
                /**
                 * Found by readList through the class name written for each MOTION element.
                 */
                public static final Parcelable.Creator<MOTIONBean> CREATOR = new Parcelable.Creator<MOTIONBean>() {
                    @Override public MOTIONBean createFromParcel(Parcel source) {
                        return new MOTIONBean(source);
                    }

                    @Override public MOTIONBean[] newArray(int size) {
                        return new MOTIONBean[size];
                    }
                };

                public String getMac() {
                    return mac;
                }

                public String getSensorName() {
                    return sensorName;
                }

                public String getStatus() {
                    return status;
                }

                public String getThumbnailPath() {
                    return thumbnailPath;
                }

                public boolean isInHomeZone() {
                    return inHomeZone;
                }

                public boolean isPetFriendly() {
                    return petFriendly;
                }

                public boolean isSetupComplete() {
                    return setupComplete;
                }

                public void setInHomeZone(boolean inHomeZone) {
                    this.inHomeZone = inHomeZone;
                }

                public void setMac(String mac) {
                    this.mac = mac;
                }

                public void setPetFriendly(boolean petFriendly) {
                    this.petFriendly = petFriendly;
                }

                public void setSensorName(String sensorName) {
                    this.sensorName = sensorName;
                }

                public void setSetupComplete(boolean setupComplete) {
                    this.setupComplete = setupComplete;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setThumbnailPath(String thumbnailPath) {
                    this.thumbnailPath = thumbnailPath;
                }

                @Override public int describeContents() {
                    return 0;
                }

                /**
                 * Same sequence as CONTACTBean: four strings, then three flag bytes; the
                 * constructor below must match it.
                 */
                @Override public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.sensorName);
                    dest.writeString(this.mac);
                    dest.writeString(this.status);
                    dest.writeString(this.thumbnailPath);
                    dest.writeByte(this.setupComplete ? (byte) 1 : (byte) 0);
                    dest.writeByte(this.petFriendly ? (byte) 1 : (byte) 0);
                    dest.writeByte(this.inHomeZone ? (byte) 1 : (byte) 0);
                }

                public MOTIONBean() {
                }

                /**
                 * Mirrors writeToParcel; a flag reads true for any non-zero byte.
                 */
                protected MOTIONBean(Parcel in) {
                    this.sensorName = in.readString();
                    this.mac = in.readString();
                    this.status = in.readString();
                    this.thumbnailPath = in.readString();
                    this.setupComplete = in.readByte() != 0;
                    this.petFriendly = in.readByte() != 0;
                    this.inHomeZone = in.readByte() != 0;
                }

            }

            /**
             * Remote record with the same field set and Parcel layout as the other sensor beans.
             */
            public static class REMOTEBean implements Parcelable {

                private String sensorName;
                private String mac;
                private String status;
                private String thumbnailPath;
                private boolean setupComplete;
                private boolean petFriendly;
                private boolean inHomeZone;

                /**
                 * Found by readList through the class name written for each REMOTE element.
                 */
                public static final Parcelable.Creator<REMOTEBean> CREATOR = new Parcelable.Creator<REMOTEBean>() {
                    @Override public REMOTEBean createFromParcel(Parcel source) {
                        return new REMOTEBean(source);
                    }

                    @Override public REMOTEBean[] newArray(int size) {
                        return new REMOTEBean[size];
                    }
                };

                public String getMac() {
                    return mac;
                }

                public String getSensorName() {
                    return sensorName;
                }

                public String getStatus() {
                    return status;
                }

                public String getThumbnailPath() {
                    return thumbnailPath;
                }

                public boolean isInHomeZone() {
                    return inHomeZone;
                }

                public boolean isPetFriendly() {
                    return petFriendly;
                }

                public boolean isSetupComplete() {
                    return setupComplete;
                }

                public void setInHomeZone(boolean inHomeZone) {
                    this.inHomeZone = inHomeZone;
                }

                public void setMac(String mac) {
                    this.mac = mac;
                }

                public void setPetFriendly(boolean petFriendly) {
                    this.petFriendly = petFriendly;
                }

                public void setSensorName(String sensorName) {
                    this.sensorName = sensorName;
                }

                public void setSetupComplete(boolean setupComplete) {
                    this.setupComplete = setupComplete;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setThumbnailPath(String thumbnailPath) {
                    this.thumbnailPath = thumbnailPath;
                }

                @Override public int describeContents() {
                    return 0;
                }

                /**
                 * Four strings, then setupComplete, petFriendly, inHomeZone as 1/0 bytes, in this
                 * exact order.
                 */
                @Override public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.sensorName);
                    dest.writeString(this.mac);
                    dest.writeString(this.status);
                    dest.writeString(this.thumbnailPath);
                    dest.writeByte(this.setupComplete ? (byte) 1 : (byte) 0);
                    dest.writeByte(this.petFriendly ? (byte) 1 : (byte) 0);
                    dest.writeByte(this.inHomeZone ? (byte) 1 : (byte) 0);
                }

                public REMOTEBean() {
                }

                /**
                 * Reads in the write order above; a mismatch would misassign every field after it.
                 */
                protected REMOTEBean(Parcel in) {
                    this.sensorName = in.readString();
                    this.mac = in.readString();
                    this.status = in.readString();
                    this.thumbnailPath = in.readString();
                    this.setupComplete = in.readByte() != 0;
                    this.petFriendly = in.readByte() != 0;
                    this.inHomeZone = in.readByte() != 0;
                }

            }

            /**
             * Siren record; same field set and Parcel layout as the other sensor beans, and the
             * first list SensorMapBean writes.
             */
            public static class SIRENBean implements Parcelable {

                private String sensorName;
                private String mac;
                private String status;
                private String thumbnailPath;
                private boolean setupComplete;
                private boolean petFriendly;
                private boolean inHomeZone;

                /**
                 * Found by readList through the class name written for each SIREN element.
                 */
                public static final Parcelable.Creator<SIRENBean> CREATOR = new Parcelable.Creator<SIRENBean>() {
                    @Override public SIRENBean createFromParcel(Parcel source) {
                        return new SIRENBean(source);
                    }

                    @Override public SIRENBean[] newArray(int size) {
                        return new SIRENBean[size];
                    }
                };

                public String getMac() {
                    return mac;
                }

                public String getSensorName() {
                    return sensorName;
                }

                public String getStatus() {
                    return status;
                }

                public String getThumbnailPath() {
                    return thumbnailPath;
                }

                public boolean isInHomeZone() {
                    return inHomeZone;
                }

                public boolean isPetFriendly() {
                    return petFriendly;
                }

                public boolean isSetupComplete() {
                    return setupComplete;
                }

                public void setInHomeZone(boolean inHomeZone) {
                    this.inHomeZone = inHomeZone;
                }

                public void setMac(String mac) {
                    this.mac = mac;
                }

                public void setPetFriendly(boolean petFriendly) {
                    this.petFriendly = petFriendly;
                }

                public void setSensorName(String sensorName) {
                    this.sensorName = sensorName;
                }

                public void setSetupComplete(boolean setupComplete) {
                    this.setupComplete = setupComplete;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setThumbnailPath(String thumbnailPath) {
                    this.thumbnailPath = thumbnailPath;
                }

                @Override public int describeContents() {
                    return 0;
                }

                /**
                 * Four strings, then three flag bytes, matching the constructor below.
                 */
                @Override public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.sensorName);
                    dest.writeString(this.mac);
                    dest.writeString(this.status);
                    dest.writeString(this.thumbnailPath);
                    dest.writeByte(this.setupComplete ? (byte) 1 : (byte) 0);
                    dest.writeByte(this.petFriendly ? (byte) 1 : (byte) 0);
                    dest.writeByte(this.inHomeZone ? (byte) 1 : (byte) 0);
                }

                public SIRENBean() {
                }

                /**
                 * Restores the fields in write order; non-zero bytes become true.
                 */
                protected SIRENBean(Parcel in) {
                    this.sensorName = in.readString();
                    this.mac = in.readString();
                    this.status = in.readString();
                    this.thumbnailPath = in.readString();
                    this.setupComplete = in.readByte() != 0;
                    this.petFriendly = in.readByte() != 0;
                    this.inHomeZone = in.readByte() != 0;
                }
            }
        }
    }

}
