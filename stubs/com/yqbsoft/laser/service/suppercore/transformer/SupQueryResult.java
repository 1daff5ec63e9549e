package com.yqbsoft.laser.service.suppercore.transformer;

import java.util.List;

/**
 * Stand-in: one page of a query's results and their total count.
 */
public class SupQueryResult<T> {
    private List<T> list;
    private long total;

    public List<T> getList() {
        return this.list;
    }

    public long getTotal() {
        return this.total;
    }
}
