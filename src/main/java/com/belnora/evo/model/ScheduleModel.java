/*
 * Serves two shapes. One is a name/value pair with an isUpdate flag, set through the constructors.
 * The other is a schedule response made of a ResponseBean plus a list of DataBean days, each
 * holding TimingBean start and end times. The two halves share no logic, and data and response
 * stay null until their setters run.
 */
package com.belnora.evo.model;

import java.util.List;

public class ScheduleModel
{
	/**
	 * Defaults to false, which the two-argument constructor keeps.
	 */
	public boolean isUpdate = false;
	public String name;
	public String value;
	private List<DataBean> data;
	private ResponseBean response;

	public List<DataBean> getData()
	{
		return data;
	}

	public ResponseBean getResponse()
	{
		return response;
	}

	public void setData(List<DataBean> data)
	{
		this.data = data;
	}

	public void setResponse(ResponseBean response)
	{
		this.response = response;
	}

	public static class ResponseBean
	{

		private int code;
		private String description;
		private String status;

		public int getCode()
		{
			return code;
		}

		public String getDescription()
		{
			return description;
		}

		public String getStatus()
		{
			return status;
		}

		public void setCode(int code)
		{
			this.code = code;
		}

		public void setDescription(String description)
		{
			this.description = description;
		}

		public void setStatus(String status)
		{
			this.status = status;
		}
	}

	public static class DataBean
	{

		private String day;
		/**
		 * timing is null until setTiming runs; one day may hold several TimingBean entries.
		 */
		private List<TimingBean> timing;
		private int userId;

		public String getDay()
		{
			return day;
		}

		public List<TimingBean> getTiming()
		{
			return timing;
		}

		public int getUserId()
		{
			return userId;
		}

		public void setDay(String day)
		{
			this.day = day;
		}

		public void setTiming(List<TimingBean> timing)
		{
			this.timing = timing;
		}

		public void setUserId(int userId)
		{
			this.userId = userId;
		}

		public static class TimingBean
		{


			/**
			 * Start and end times are kept as raw strings; nothing here parses them or checks
			 * their order.
			 */
			private String endTime;
			private int id;
			private String startTime;

			public String getEndTime()
			{
				return endTime;
			}

			public int getId()
			{
				return id;
			}

			public String getStartTime()
			{
				return startTime;
			}

			public void setEndTime(String endTime)
			{
				this.endTime = endTime;
			}

			public void setId(int id)
			{
				this.id = id;
			}

			public void setStartTime(String startTime)
			{
				this.startTime = startTime;
			}
		}
	}

	public ScheduleModel(String name, String value)
	{
		this.name = name;
		this.value = value;
	}

	/**
	 * isUpdate is a boxed Boolean unboxed on assignment, so passing null throws
	 * NullPointerException.
	 */
	public ScheduleModel(String name, String value, Boolean isUpdate)
	{
		this.name = name;
		this.isUpdate = isUpdate;
		this.value = value;
	}
}
