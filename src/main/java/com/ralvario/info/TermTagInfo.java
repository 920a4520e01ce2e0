/*
 * Groups tag data for a term: a type string, a full name, one MyInfo record and a LinkedTerm that
 * sorts MyInfo records into Input, Output and Tool groups, each a Type holding a name and a list.
 * MyInfo, Type and LinkedTerm are non-static inner classes, so each instance is bound to an
 * enclosing TermTagInfo and must be created through one, as in outer.new Type(). String getters
 * give "" for null, while the object getters return null when unset.
 */
package com.ralvario.info;

import java.util.ArrayList;

public class TermTagInfo {
    private String type;
    /**
     * getMyInfo returns this as it is, so it is null until setMyInfo is called, and callers must
     * check it before reading its fields.
     */
    private MyInfo myInfo;
    private LinkedTerm linkedTerm;

    private String fullName;

    public String getType() {
        if (type == null) {
            return "";
        }
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public MyInfo getMyInfo() {
        return myInfo;
    }

    public void setMyInfo(MyInfo myInfo) {
        this.myInfo = myInfo;
    }

    public LinkedTerm getLinkedTerm() {
        return linkedTerm;
    }

    public void setLinkedTerm(LinkedTerm linkedTerm) {
        this.linkedTerm = linkedTerm;
    }
    public String getFullName() {
        if (fullName == null) {
            return "";
        }
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
    /**
     * One record with a long id that defaults to 0 and six String fields whose getters each give
     * "" instead of null. It is the element type of the list in Type.
     */
    public class MyInfo {
        private long id;
        private String chName;
        private String enName;
        private String terdType;
        private String termExp;
        private String createTime;
        private String lastUptime;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getChName() {
            if (chName == null) {
                return "";
            }
            return chName;
        }

        public void setChName(String chName) {
            this.chName = chName;
        }

        public String getEnName() {
            if (enName == null) {
                return "";
            }
            return enName;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public String getTerdType() {
            if (terdType == null) {
                return "";
            }
            return terdType;
        }

        public void setTerdType(String terdType) {
            this.terdType = terdType;
        }

        public String getTermExp() {
            if (termExp == null) {
                return "";
            }
            return termExp;
        }

        public void setTermExp(String termExp) {
            this.termExp = termExp;
        }

        public String getCreateTime() {
            if (createTime == null) {
                return "";
            }
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getLastUptime() {
            if (lastUptime == null) {
                return "";
            }
            return lastUptime;
        }

        public void setLastUptime(String lastUptime) {
            this.lastUptime = lastUptime;
        }
    }

    /**
     * A named group of MyInfo records, used for each of the three slots in LinkedTerm.
     */
    public class Type {
        private String name;
        private ArrayList<MyInfo> list;

        public String getName() {
            if (name == null) {
                return "";
            }
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * An unset list yields a new empty list that is not stored, so items added to that result
         * are lost. Attach items with setList; after that the stored list itself is returned and
         * changes to it persist.
         */
        public ArrayList<MyInfo> getList() {
            if (list == null) {
                return new ArrayList<>();
            }
            return list;
        }

        public void setList(ArrayList<MyInfo> list) {
            this.list = list;
        }
    }

    public class LinkedTerm {
        /**
         * These three fields are capitalised, unlike the setter parameters, which lets the setters
         * assign without this. Each getter returns null until its field is set.
         */
        private Type Input;
        private Type Output;
        private Type Tool;

        public Type getInput() {
            return Input;
        }

        public void setInput(Type input) {
            Input = input;
        }

        public Type getOutput() {
            return Output;
        }

        public void setOutput(Type output) {
            Output = output;
        }

        public Type getTool() {
            return Tool;
        }

        public void setTool(Type tool) {
            Tool = tool;
        }
    }
}
