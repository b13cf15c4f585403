/*
 * One industry and its jobs, read with fastjson from assets/jobs.json:
 * [{"name":"<industry>","jobs":[{"name":"<job>"}]}]. fastjson fills it through the setters.
 */
package com.telbevel.thinking.pro.bean;

import java.util.List;

public class JobBean {
    private String name;
    private List<JobsBean> jobs;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<JobsBean> getJobs() {
        return jobs;
    }

    public void setJobs(List<JobsBean> jobs) {
        this.jobs = jobs;
    }

    public static class JobsBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
