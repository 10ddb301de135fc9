package pl.evbevan.base.datasource.model.content
