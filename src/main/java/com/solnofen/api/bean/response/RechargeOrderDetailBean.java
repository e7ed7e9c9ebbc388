package com.solnofen.api.bean.response;

import lombok.Data;

/**
 * 流量包交易记录详情列表
 * 
 *
 */
@Data
public class RechargeOrderDetailBean extends RechargeOrderBean {
	
	/**
	 * 对公账户
	 */
	private CorporateAccountBean corporateAccount;
	
	/**
	 * 发票信息
	 */
	private InvoiceBean invoice;
	
}
