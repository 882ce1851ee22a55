/*
 * Full order record, deserialized as a tree. It holds top-level contact, schedule and pricing
 * fields, a list of image URLs, a list of quoted materials as CailiaoListDTO and a review as
 * PingjiaInfoDTO. Everything is read-only. Apart from status, is_pingjia and yuyue_time, the
 * numeric values arrive as strings and callers must parse them.
 */
package com.app.fsy.bean;

import java.util.List;

/**
 * 订单详情（order/order_show）；yuyue_time 为秒，is_pingjia 0 未评价 1 已评价。
 */
public class OrderDetailBean {
    private String order_id;
    private String order_no;
    private int status;
    private String name;
    private String sex;
    private String phone;
    private String address_xiangxi;
    /**
     * Multiply by 1000 for millisecond-based time APIs; for example, 1,700,000,000 becomes
     * 1,700,000,000,000.
     */
    private long yuyue_time;
    private String weixiu_weizhi;
    private String weixiu_desc;
    /**
     * Plain URL strings, the same element type ImageAdapter takes.
     */
    private List<String> pic_list;
    /**
     * price and mianji are text; parse them before any arithmetic.
     */
    private String price;
    private String mianji;
    private List<CailiaoListDTO> cailiao_list;
    /**
     * Check this flag before relying on pingjia_info.
     */
    private int is_pingjia;
    private PingjiaInfoDTO pingjia_info;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress_xiangxi() {
        return address_xiangxi;
    }

    public long getYuyue_time() {
        return yuyue_time;
    }

    public String getWeixiu_weizhi() {
        return weixiu_weizhi;
    }

    public String getWeixiu_desc() {
        return weixiu_desc;
    }

    public List<String> getPic_list() {
        return pic_list;
    }

    public String getPrice() {
        return price;
    }

    public String getMianji() {
        return mianji;
    }

    public List<CailiaoListDTO> getCailiao_list() {
        return cailiao_list;
    }

    public int getIs_pingjia() {
        return is_pingjia;
    }

    public PingjiaInfoDTO getPingjia_info() {
        return pingjia_info;
    }

    /**
     * 报价材料：number 与 price 为数字字符串。
     */
    public static class CailiaoListDTO {
        private String name;
        private String price;
        /**
         * Parse both number and price before combining them. For example, number "3" with price
         * "12.5" gives a line total of 37.5.
         */
        private String number;
        private String cailiao_pic;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getNumber() {
            return number;
        }

        public String getCailiao_pic() {
            return cailiao_pic;
        }
    }

    /**
     * 评价内容，星级为数字字符串。
     */
    public static class PingjiaInfoDTO {
        private String content;
        /**
         * Each star field is text such as "4" and must be parsed before use as a rating value.
         */
        private String xiangfu_star;
        private String wuliu_star;
        private String fuwu_star;
        private String auto_star;
        /**
         * Review images, kept separate from the order's pic_list.
         */
        private List<String> pic_pingjia;

        public String getContent() {
            return content;
        }

        public String getXiangfu_star() {
            return xiangfu_star;
        }

        public String getWuliu_star() {
            return wuliu_star;
        }

        public String getFuwu_star() {
            return fuwu_star;
        }

        public String getAuto_star() {
            return auto_star;
        }

        public List<String> getPic_pingjia() {
            return pic_pingjia;
        }
    }
}
